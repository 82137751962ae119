package com.cl.library.network.VO

/**
 * 问题歌曲信息
 */
data class QuestionInfo(
    val songUrl: String? = "",
    val a: String? = "",
    val b: String? = "",
    val c: String? = "",
    val d: String? = ""
)
