/*
 * Base ViewModel that gives subclasses the Retrofit ApiService and a launch helper. launch runs a
 * request block in viewModelScope and sends any exception to an error callback.
 */
package com.cl.library.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cl.library.network.api.ApiService
import com.cl.library.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseVM : ViewModel() {

    fun request(): ApiService = RetrofitManager.service

    /**
     * Returns the response, or throws ApiException when checkCode is true and the code is not 200.
     */
    fun <T> post(response: BaseResponse<T>, checkCode: Boolean): BaseResponse<T>? = response.post(checkCode)
}

/**
 * 在 viewModelScope 中执行请求，任何异常（网络错误、ApiException）都交给 error
 */
fun BaseVM.launch(block: suspend CoroutineScope.() -> Unit, error: (Throwable) -> Unit = {}) {
    viewModelScope.launch {
        try {
            block()
        } catch (e: Exception) {
            LogUtil.i("http_net", "request failed: $e")
            error(e)
        }
    }
}
