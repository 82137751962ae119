/*
 * Top-level shortcuts that hand off to the library's DevicesUtil and AppUtils.
 */
package com.cj.util

import com.cl.library.utils.AppUtils
import com.cl.library.utils.DevicesUtil

/**
 * Width is in pixels, converted to Float for layout math.
 */
fun screenWidthF(): Float = DevicesUtil.getScreenWidth().toFloat()

fun verNameF(): String = AppUtils.verNameF()
