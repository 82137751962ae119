package com.cl.library.network.VO

/**
 * 配置信息
 */
data class SettingInfo(
    val zone: String? = "",
    val adId: String? = "",
    val showAd: Boolean? = false
)
