/*
 * Holds app-wide flags, user identifiers, a token, a gold count and ad settings as properties
 * whose reads and writes are delegated to Preference, each with its own key string and default
 * value.
 */
package com.example.library.localdata

import com.wy.common.localdata.Preference

object PreferenceWarp {
    //隐私政策
    var yinsi: Boolean by Preference("yinsi", false)

    //登陆已登录
    var login: Boolean by Preference("login", false)

    //默认激活
    var defaultData: Boolean by Preference("defaultData", false)

    var roomData: Boolean by Preference("roomData", false)
    var guide: Boolean by Preference("guide", false)// 首次进应用

    /**
     * The key string, not the property name, identifies the stored value; here it is the lowercase
     * "userid", and its default is the string "0".
     */
    var userId: String by Preference("userid", "0")
    var uuid: String by Preference("uuid", "")
    var token: String by Preference("token", "")
    var gold: Int by Preference("gold", 0)

    var kaipingADID: String by Preference("kaipingADID", "0")
    var questionADID: String by Preference("questionADID", "0")
    var chapinADID: String by Preference("chapinADID", "0")

    var kaipingADshow: Boolean by Preference("kaipingADshow", false) //开屏广告  广告显示
    var questionADshow: Boolean by Preference("questionADshow", false) //问答广告  广告显示
    var chapinShow: Boolean by Preference("chapinShow", false) //插屏广告  广告显示

}
