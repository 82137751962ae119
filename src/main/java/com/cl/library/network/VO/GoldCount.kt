package com.cl.library.network.VO

/**
 * 金币数
 */
data class GoldCount(
    val gold: Int? = 0

)
