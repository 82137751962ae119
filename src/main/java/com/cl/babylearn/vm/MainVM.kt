/*
 * A view model that sends the app's network requests for device login, user info, questions,
 * answers, a first-answer award and gold, and posts most results to its own LiveData. Each call
 * puts its fields in a map, turns it into a body with RequestParse.commonParse and runs the
 * request inside launch. The token stored in PreferenceWarp is shared state: deviceLogin writes it
 * and every other body-building method reads it. A login must therefore finish before those
 * methods can send a real token.
 */
package com.cl.babylearn.vm

import androidx.lifecycle.MutableLiveData
import com.cl.library.network.BaseVM
import com.cl.library.network.VO.AnswerQuestion
import com.cl.library.network.VO.GoldCount
import com.cl.library.network.VO.QuestionInfo
import com.cl.library.network.VO.TokenInfo
import com.cl.library.network.VO.UserInfo
import com.cl.library.network.intcepter.RequestParse
import com.cl.library.network.launch
import com.example.library.localdata.PreferenceWarp

class MainVM : BaseVM() {

    val token = MutableLiveData<String>()
    val userInfo = MutableLiveData<UserInfo>()
    val questionInfo = MutableLiveData<QuestionInfo>()
    //答案
    val answerInfo = MutableLiveData<AnswerQuestion>()

    //首次奖励结果
    val firstWard = MutableLiveData<Int>()

    //加金币结果
    val goldInfo = MutableLiveData<GoldCount>()

    fun deviceLogin() {

        val map = hashMapOf<String, Any>("device" to PreferenceWarp.uuid)

        val requestBody = RequestParse.commonParse(map)
        launch({
            val response = request().deviceLogin(requestBody).post(true)
            val info = response?.data
            // A missing response or token is stored as an empty string, so later requests send ""
            // and never null.
            PreferenceWarp.token = info?.token ?: ""
            token.postValue(info?.token ?: "")
        })

    }

    fun userInfo() {

        val map = hashMapOf<String, Any>("token" to PreferenceWarp.token)

        val requestBody = RequestParse.commonParse(map)
        launch({
            val response = request().getUserInfo(requestBody).post(true)
            userInfo.postValue(response?.data)
        }, {
            // This second lambda starts a fresh device login; it does not call userInfo again
            // afterwards.
            deviceLogin()
        })
    }

    /**
     * 获取问题答案
     */
    fun getQuestion() {

        val map = hashMapOf<String, Any>("token" to PreferenceWarp.token)

        val requestBody = RequestParse.commonParse(map)
        launch({
            val response = request().getQuestion(requestBody).post(true)
            questionInfo.postValue(response?.data)
        })


    }

    /**
     * 问题回答
     */
    fun answerQuestion(songname: String? = "") {

        // A null songname becomes "", since the map holds non-null values.
        val map = hashMapOf<String, Any>("token" to PreferenceWarp.token, "songname" to (songname ?: ""))

        val requestBody = RequestParse.commonParse(map)
        launch({
            val response = request().answerQuestion(requestBody).post(true)
            answerInfo.postValue(response?.data)
        }, {
            // Posting null lets observers see that the answer attempt ended without data.
            answerInfo.postValue(null)
        })


    }


    /**
     * 上传答题间隔时长
     */
    fun setAnswerInterval() {
        launch({
            // This sends a fixed "1" with no token, and the response is not read.
            request().setAnswerInterval("1")
        })
    }


    /**
     * 首次答题奖励
     */
    fun awardFirst(songname: String = "") {
        val map = hashMapOf<String, Any>("token" to PreferenceWarp.token)
        val requestBody = RequestParse.commonParse(map)
        launch({
            val response = request().awardFirst(requestBody).post(true)
            // This posts the response code, not its data; the other lambda posts -1 instead.
            firstWard.postValue(response?.code)
        }, {
            firstWard.postValue(-1)
        })
    }


    /**
     * 加金币
     */
    fun addGold(doubleaward: Int = 0) {
        // doubleaward is sent as an Int and defaults to 0.
        val map = hashMapOf<String, Any>("token" to PreferenceWarp.token, "doubleaward" to doubleaward)
        val requestBody = RequestParse.commonParse(map)
        launch({
            val response = request().addGold(requestBody).post(true)
            goldInfo.postValue(response?.data)
        })
    }


}
