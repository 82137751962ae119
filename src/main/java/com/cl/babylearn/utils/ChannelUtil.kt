/*
 * Turns the device manufacturer reported by Build into one of three channel names, xiaomi, huawei
 * or vivo, through one stateless call; nothing is cached, so each call reads and logs the
 * manufacturer again.
 */
package com.cl.babylearn.utils

import android.content.Context
import android.os.Build
import android.util.Log
import java.util.Locale

object ChannelUtil {

    // Picks the channel name from the device manufacturer, "vivo" when nothing else matches.
    fun getChannel(context: Context): String {
        val phoneType = Build.MANUFACTURER
        // This default stays when the manufacturer is null, empty or unlisted, so "google" yields
        // "vivo".
        var channel = "vivo"
        if (phoneType != null && phoneType.isNotEmpty()) {
            // Lowercasing lets "Xiaomi" or "HUAWEI" match the lowercase cases below.
            val manufacturer = phoneType.lowercase(Locale.getDefault())
            Log.i("manufacturer", "phone_type: $manufacturer")
            when (manufacturer) {
                "xiaomi" -> {
                    channel = "xiaomi"
                }
                "meizu" -> {
                    // Every listed brand except xiaomi, huawei and honor gets the same value as
                    // the default, so these branches only restate it.
                    channel = "vivo"
                }
                "huawei", "honor" -> {
                    channel = "huawei"
                }
                "oppo" -> {
                    channel = "vivo"
                }
                "vivo" -> {
                    channel = "vivo"
                }
                "samsung" -> {
                    channel = "vivo"
                }
                "sony" -> {
                    channel = "vivo"
                }
                "lg" -> {
                    channel = "vivo"
                }
                "coolpad" -> {
                    channel = "vivo"
                }
            }
        }
        return channel
    }
}
