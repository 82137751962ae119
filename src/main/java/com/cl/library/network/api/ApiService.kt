/*
 * Retrofit endpoint definitions. Every call suspends and returns a BaseResponse envelope, with
 * paths taken from ApiDefine constants. Most POSTs take a ready-made RequestBody, so callers build
 * the payload, and the body passes through the client's interceptors.
 */
package com.cl.library.network.api

import com.cl.library.network.BaseResponse
import com.cl.library.network.VO.AnswerQuestion
import com.cl.library.network.VO.GoldCount
import com.cl.library.network.VO.QuestionInfo
import com.cl.library.network.VO.SettingInfo
import com.cl.library.network.VO.TokenInfo
import com.cl.library.network.VO.UserInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @POST(ApiDefine.device_login)
    suspend fun deviceLogin(@Body body: RequestBody): BaseResponse<TokenInfo>

    @POST(ApiDefine.get_user_info)
    suspend fun getUserInfo(@Body body: RequestBody): BaseResponse<UserInfo>

    @POST(ApiDefine.get_question)
    suspend fun getQuestion(@Body body: RequestBody): BaseResponse<QuestionInfo>

    @POST(ApiDefine.answer_question)
    suspend fun answerQuestion(@Body body: RequestBody): BaseResponse<AnswerQuestion>

    /**
     * The data type is Any, so callers get untyped JSON data or none at all.
     */
    @POST(ApiDefine.award_first)
    suspend fun awardFirst(@Body body: RequestBody): BaseResponse<Any>

    @POST(ApiDefine.add_gold)
    suspend fun addGold(@Body body: RequestBody): BaseResponse<GoldCount>

    @FormUrlEncoded
    @POST(ApiDefine.set_answer_interval)
    suspend fun setAnswerInterval(@Field("interval") interval: String): BaseResponse<Any>

    /**
     * A GET that sends channel, appversion and app as URL query parameters and returns a list of
     * settings.
     */
    @GET(ApiDefine.setting)
    suspend fun setting(
        @Query("channel") channel: String,
        @Query("appversion") appversion: String,
        @Query("app") app: String
    ): BaseResponse<List<SettingInfo>>
}
