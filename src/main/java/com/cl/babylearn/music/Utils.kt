/*
 * Shared helpers for the music screens.
 */
package com.cl.babylearn.music

object Utils {
    /** 播放过的曲目数 */
    var count = 0

    /** 毫秒转 mm:ss */
    fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        // Worked case: 125000 ms gives 125 s, which shows as "02:05". Minutes are not capped, so
        // 6000000 ms shows as "100:00".
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
