/*
 * Copies text through AppUtils with the app context.
 */
package com.cl.library.utils

object ClipBoardUtils {
    fun clipboardCopyText(text: String) {
        AppUtils.copy2clipboard(AppUtils.context, text)
    }
}
