/*
 * Sends reward requests carrying the stored token and publishes the results through LiveData.
 * awardFirst posts the response code to firstWard, and addGold posts the returned GoldCount to
 * goldInfo. Each call builds its body with RequestParse.commonParse before launching.
 */
package com.cl.babylearn.vm

import androidx.lifecycle.MutableLiveData
import com.cl.library.network.BaseVM
import com.cl.library.network.VO.GoldCount
import com.cl.library.network.launch
import com.cl.library.network.intcepter.RequestParse
import com.example.library.localdata.PreferenceWarp

class RewardVM : BaseVM() {

    /**
     * Holds the response code, null when the response is null, or -1 from launch's second block.
     */
    val firstWard = MutableLiveData<Int>()

    val goldInfo = MutableLiveData<GoldCount>()

    /*
     * 获取奖励
     */
    fun awardFirst(songname: String = "") {
        val map = HashMap<String, Any>()
        map["token"] = PreferenceWarp.token
        val body = RequestParse.commonParse(map)
        launch(
            {
                var response =
                    post(
                        request().awardFirst(body), true
                    )
                firstWard.postValue(response?.code)
            }, {
                firstWard.postValue(-1)
            })
    }

    fun addGold(doubleaward: Int = 0) {
        val map = HashMap<String, Any>()
        map["token"] = PreferenceWarp.token
        map["doubleaward"] = doubleaward
        val body = RequestParse.commonParse(map)
        launch({
            var response =
                post(request().addGold(body), true)
            // Unlike awardFirst, no second block is given to launch, so goldInfo has no fallback
            // value.
            goldInfo.postValue(response?.data)
        })
    }
}
