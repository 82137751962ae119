/*
 * Fetches setting entries for a channel and app version from RetrofitManager.serviceSetting and
 * publishes them through setting.
 */
package com.cl.babylearn.vm

import androidx.lifecycle.MutableLiveData
import com.cl.library.network.BaseVM
import com.cl.library.network.RetrofitManager
import com.cl.library.network.VO.SettingInfo
import com.cl.library.network.launch

class SettingVM : BaseVM() {

    val setting = MutableLiveData<List<SettingInfo>?>()

    fun settingData(channel: String, appversion: String) {
        launch({
            val api = RetrofitManager.serviceSetting
            val response =
                api.setting(channel, appversion, "caige")
            setting.postValue(response.data)
        }, {
            // Null comes from launch's second block, so observers must handle null as well as an
            // empty list.
            setting.postValue(null)
        })
    }
}
