/*
 * Screen size and dp conversion from the app context's display metrics.
 */
package com.cl.library.utils

object DevicesUtil {
    /**
     * Read fresh on every call, so values after rotation are current.
     */
    private val displayMetrics
        get() = AppUtils.context.resources.displayMetrics

    /**
     * Worked case: with density 3.0, 16dp gives 48px.
     */
    fun dpToPx(dp: Float): Float = dp * displayMetrics.density

    fun dpToPx(dp: Int): Float = dpToPx(dp.toFloat())

    fun getScreenWidth(): Int = displayMetrics.widthPixels

    fun getScreenHeight(): Int = displayMetrics.heightPixels
}
