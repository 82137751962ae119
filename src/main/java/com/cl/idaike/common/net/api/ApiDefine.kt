/*
 * Holds the server base URL and relative endpoint paths; every path except the settings path adds
 * the APIS prefix.
 */
package com.cl.idaike.common.net.api

//endpoint接口地址
object ApiDefine {

    const val DOMAIN = "quiz-server.example"
    /**
     * Ends with a slash, so relative paths join without an extra separator.
     */
    const val BASE_URL = "https://$DOMAIN/"
    const val APIS = "api/v1/"

    //settings
    const val setting = "adc/api/get-settings"

    // 设备登录
    const val device_login = APIS + "device_login"

    // 获取题目
    const val get_question = APIS + "get_question"

    // 答题接口
    const val answer_question = APIS + "answer_question"

    // 获取用户信息
    const val get_user_info = APIS + "get_user_info"

    // 添加金币到用户账户
    const val add_gold = APIS + "add_gold"
    // 发放首次奖励
    const val award_first = APIS + "award_first"
    // 设置答题间隔
    const val set_answer_interval = APIS + "set_answer_interval"


}
