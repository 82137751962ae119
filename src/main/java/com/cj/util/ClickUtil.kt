/*
 * Debounces clicks with one timestamp shared by every caller in the process.
 */
package com.cj.util

import android.os.SystemClock

/**
 * 防止重复点击：两次点击间隔不足 MIN_INTERVAL 毫秒时后一次无效
 */
object ClickUtil {
    private const val MIN_INTERVAL = 500L
    /**
     * Starting at -MIN_INTERVAL lets the first click pass even when elapsedRealtime is still below
     * 500.
     */
    private var lastClickTime = -MIN_INTERVAL

    fun canClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL) return false
        lastClickTime = now
        return true
    }
}
