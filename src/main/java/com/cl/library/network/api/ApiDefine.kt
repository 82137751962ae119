/*
 * Gathers the server domain, base URL, privacy page link and relative endpoint paths as
 * compile-time constants. BASE_URL embeds DOMAIN, and each custom endpoint is APIS followed by its
 * name.
 */
package com.cl.library.network.api

object ApiDefine {

    // 正式服务器地址
    const val DOMAIN = "api.example"                              //正式线
    const val BASE_URL = "https://$DOMAIN/"                      //正式线

    const val APIS = "api/v1/"
    const val yinsi="https://www.vendor.example/privacy.html"

    /**
     * Unlike the custom endpoints below, this path does not start with APIS.
     */
    const val setting = "adc/api/get-settings"    // 下载配置

    /*---------------------------- 自定义  start  -----------------------------*/
    const val device_login=APIS+"device_login"
    const val get_user_info=APIS+"get_user_info"
    const val get_question=APIS+"get_question"
    const val answer_question=APIS+"answer_question"
    const val award_first=APIS+"award_first"
    const val add_gold=APIS+"add_gold"
    const val set_answer_interval=APIS+"set_answer_interval"
    /*---------------------------- 自定义  end  -----------------------------*/
}
