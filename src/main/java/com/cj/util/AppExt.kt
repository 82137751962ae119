package com.cj.util

import com.cl.library.utils.AppUtils

fun screenWidthF(): Float = AppUtils.context.resources.displayMetrics.widthPixels.toFloat()

fun verNameF(): String = AppUtils.verNameF()
