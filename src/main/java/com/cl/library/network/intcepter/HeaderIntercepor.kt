/*
 * Adds a version header to each outgoing request. After the response arrives, it saves any
 * non-empty Authorization response header into PreferenceWarp.token.
 */
package com.cl.library.network.intcepter

import android.text.TextUtils
import com.cj.util.verNameF
import com.cl.library.utils.LogUtil
import com.example.library.localdata.PreferenceWarp
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderIntercepor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val newRequest = builder.header("version", verNameF()).method(request.method, request.body).build()

        val response = chain.proceed(newRequest)

        val auth = response.header("Authorization")
        // Logs only whether the header was present, never its value.
        LogUtil.i("TokenInterceptor", "Authorization:" + if (TextUtils.isEmpty(auth)) "empty" else "received")
        if (!TextUtils.isEmpty(auth)) {
            PreferenceWarp.token = auth!!
        }
        return response
    }
}
