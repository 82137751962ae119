/*
 * Formats numbers for display.
 */
package com.cl.library.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BigDecimal.valueOf uses the double's shortest text form, so 2.345 rounds half-up to "2.35", not
 * down.
 */
object MathUtils {
    /** 保留两位小数，如 0.8 -> "0.80" */
    fun toTwoDecimal(value: Double): String =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
