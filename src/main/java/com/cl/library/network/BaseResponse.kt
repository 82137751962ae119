package com.cl.library.network

/**
 * 接口返回的统一结构，code == SUCCESS 为成功
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = "",
    val data: T? = null
) {
    /**
     * checkCode 为 true 时，code 不是成功码就抛出 ApiException，交给 launch 的 error 处理
     */
    fun post(checkCode: Boolean): BaseResponse<T>? {
        if (checkCode && code != SUCCESS) throw ApiException(code, msg)
        return this
    }

    companion object {
        const val SUCCESS = 200
    }
}

class ApiException(val code: Int, message: String?) : RuntimeException(message)
