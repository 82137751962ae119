/*
 * Makes the status bar transparent, with optional dark icons.
 */
package com.cl.library.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

object StatusBarUtil {
    /**
     * 沉浸式状态栏：状态栏透明，内容仍排在状态栏下方；darkFont 为 true 时状态栏用深色图标
     */
    fun setSinkStatusBar(activity: Activity, darkFont: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets the window draw behind the status bar. LAYOUT_STABLE keeps insets
        // steady.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkFont) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
        // fitsSystemWindows pads the root layout so its content sits below the bar. A missing
        // child is skipped.
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?.fitsSystemWindows = true
    }
}
