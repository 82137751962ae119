/*
 * Sets the status bar color from a color resource.
 */
package com.cl.library.utils

import android.app.Activity
import androidx.core.content.ContextCompat

object StatusBarUtils {
    fun setStatusBar(activity: Activity?, colorRes: Int) {
        // A null activity does nothing. colorRes is a resource id, not a color value.
        activity ?: return
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }
}
