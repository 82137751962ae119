package com.cl.library.network.VO

/**
 * token 信息
 */
data class TokenInfo(
    val token: String? = ""
)
