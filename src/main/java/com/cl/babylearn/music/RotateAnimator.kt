/*
 * Drives a record-player look from two views. The needle swings on a 300 ms animation, and the
 * disc turns through an endless ObjectAnimator. Call set_Needle before the first playAnimator so
 * the needle pivots from its top-left corner and starts raised.
 */
package com.cl.babylearn.music

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 唱片转动动画：播放时唱针落下、唱片匀速旋转，暂停时唱针抬起、唱片停在当前角度
 */
class RotateAnimator(context: Context, disc: View, private val needle: View) {
    /**
     * One full turn every 20 s, repeated forever. The linear interpolator keeps the speed even,
     * with no easing at each loop seam.
     */
    private val discAnimator = ObjectAnimator.ofFloat(disc, View.ROTATION, 0f, 360f).apply {
        duration = 20000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    /** 唱针以顶部为轴，初始为抬起状态 */
    fun set_Needle() {
        needle.pivotX = 0f
        needle.pivotY = 0f
        needle.rotation = NEEDLE_UP
    }

    fun playAnimator() {
        needle.animate().rotation(0f).setDuration(300).start()
        // A paused disc resumes from its current angle, and a disc that never started begins at 0.
        // A play call while it is already spinning leaves it alone.
        if (discAnimator.isPaused) discAnimator.resume() else if (!discAnimator.isStarted) discAnimator.start()
    }

    fun pauseAnimator() {
        needle.animate().rotation(NEEDLE_UP).setDuration(300).start()
        discAnimator.pause()
    }

    companion object {
        /**
         * The raised needle angle in degrees; 0 puts the needle on the disc.
         */
        private const val NEEDLE_UP = -30f
    }
}
