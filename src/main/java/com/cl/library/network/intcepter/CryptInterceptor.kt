/*
 * Wraps each OkHttp call so that the outgoing body is Base64-encoded and a successful response
 * body is Base64-decoded before the caller sees it. intercept runs encrypt, hands the result to
 * chain.proceed, and then runs decrypt, so the order is always encode, send, decode. Requests
 * without a body and unsuccessful responses pass through unchanged.
 */
package com.cl.library.network.intcepter

import com.cl.library.utils.Base64Coder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

/**
 * 功能:拦截器，请求体Base64编码，响应体Base64解码
 */
class CryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 发送请求前的加密相关操作
        val response = chain.proceed(encrypt(request))

        // 收到响应后对数据解密
        return decrypt(response)
    }


    /**
     * 请求加密
     *
     * @param request 待加密的request
     * @return 加密后的request
     */
    @Throws(IOException::class)
    private fun encrypt(request: Request?): Request {
        var request = request
        val requestBody = request?.body
        // A request with no body, such as a GET, skips encoding and is returned as it is.
        if (requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)

            var charset: Charset? = Charset.forName("UTF-8")
            val contentType = requestBody.contentType()
            if (contentType != null) {
                // charset(charset) returns the charset named in the Content-Type, or UTF-8 when
                // the header names none.
                charset = contentType.charset(charset)
            }

            val formParams = buffer.readString(charset!!)
            val encodedBody = Base64Coder.encodeString(formParams)

            val body = encodedBody.toRequestBody(contentType)
            // post() is used for any request that has a body, so its method becomes POST.
            request = request?.newBuilder()?.post(body)?.build()
        }
        return request!!
    }


    /**
     * 解密成功响应的整个body
     *
     * @param response 待解密的response
     * @return 解密后的response
     * @throws IOException 可能发生IO异常
     */
    @Throws(IOException::class)
    private fun decrypt(response: Response?): Response {
        var response = response
        if (response != null && response.isSuccessful) {
            val body = response.body!!
            val source = body.source()
            // Asks for up to Long.MAX_VALUE bytes, so the whole body is loaded into the buffer
            // before it is read.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer

            // Unlike encrypt, the fallback here is the platform default charset, not UTF-8.
            var charset: Charset? = Charset.defaultCharset()
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }

            // Reading from a clone leaves the source buffer's bytes unconsumed.
            val jsonStrBody = buffer.clone().readString(charset!!)
            val result = Base64Coder.decodeString(jsonStrBody)

            response = response.newBuilder().body(result.toResponseBody(contentType)).build()
        }
        return response!!
    }
}
