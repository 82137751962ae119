/*
 * Builds the app's Retrofit ApiService. One shared OkHttpClient with 15-second timeouts runs
 * HeaderIntercepor and then CryptInterceptor, in the order added. The service is cached along with
 * the base URL it was built for. Each access reads the babylearn.baseUrl system property, falling
 * back to ApiDefine.BASE_URL, and rebuilds only when that URL has changed.
 */
package com.cl.library.network

import com.cl.library.network.api.ApiDefine
import com.cl.library.network.api.ApiService
import com.cl.library.network.intcepter.CryptInterceptor
import com.cl.library.network.intcepter.HeaderIntercepor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitManager {
    /** 系统属性 babylearn.baseUrl 可把接口指向别的服务器（如本机的测试服务），否则用 ApiDefine.BASE_URL */
    const val BASE_URL_PROPERTY = "babylearn.baseUrl"

    /**
     * Built on first use and shared by every rebuilt Retrofit, so its connection pool is reused.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeaderIntercepor())
            .addInterceptor(CryptInterceptor())
            .build()
    }

    /** 按当前地址缓存的接口，地址改变时重建 */
    private var cached: Pair<String, ApiService>? = null

    val service: ApiService
        get() {
            // Read on every access, so setting the property at runtime redirects the next call.
            // Retrofit rejects a base URL without a trailing '/'.
            val baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: ApiDefine.BASE_URL
            // Same URL as the cached pair means the cached service is returned.
            cached?.let { if (it.first == baseUrl) return it.second }
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
                .also { cached = baseUrl to it }
        }

    /**
     * Returns the same instance as service.
     */
    val serviceSetting: ApiService
        get() = service
}
