package com.cl.library.network.VO

/**
 * 用户信息
 */
data class UserInfo(
    val headImgUrl: String?, // 头像图片的链接
    val nickname: String?,  // 用户昵称
    val gold: Int? = 0,  // 金币数
    val questionId: Int? = 0,  // 当前问题 id
    val questionIndex: Int? = 0  // 当前问题序号
)
