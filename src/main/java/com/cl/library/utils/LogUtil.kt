/*
 * Info logging wrapper.
 */
package com.cl.library.utils

import android.util.Log

object LogUtil {
    fun i(tag: String, msg: String?) {
        // A null message is logged as the text "null".
        Log.i(tag, msg ?: "null")
    }
}
