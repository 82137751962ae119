/*
 * Parses color strings.
 */
package com.example.library.utils

import android.graphics.Color

object ColorUtils {
    /**
     * Throws IllegalArgumentException for unknown names or malformed hex such as "#12".
     */
    fun parseColor(color: String): Int = Color.parseColor(color)
}
