package com.cl.library.network.VO

/**
 * 回答问题
 */
data class AnswerQuestion(
    val right: Int? = 0
)
