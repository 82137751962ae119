/*
 * Reads this app's version name from PackageManager, returning an empty string when it is null.
 */
package com.howshea.basemodule.extentions

import android.content.Context

fun getVersionName(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
