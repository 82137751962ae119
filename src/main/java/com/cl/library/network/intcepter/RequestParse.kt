/*
 * Turns a parameter map into a JSON request body. It adds a timestamp in seconds, serializes the
 * map with fastjson, encrypts that JSON with the RSA public key, and wraps the result as a single
 * "data" field with a UTF-8 JSON content type.
 */
package com.cl.library.network.intcepter

import com.cl.library.utils.AndroidRSAUtil
import com.cl.library.utils.LogUtil
import com.cl.library.utils.RsaUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.HashMap

class RequestParse {
    companion object {

        fun commonParse(map: HashMap<String, Any>): RequestBody {

            // Changes the caller's own map, and any existing timestamp key is overwritten.
            map.put("timestamp", System.currentTimeMillis() / 1000)
            val json = com.alibaba.fastjson.JSONObject.toJSONString(map)
            LogUtil.i("http_net 请求的参数hashmap",json)
            // RSA公钥加密请求参数
            val encryptResultStr = AndroidRSAUtil.publicEncrypt(json, AndroidRSAUtil.getPublicKey(RsaUtil.publicKey))
            val params = HashMap<String, Any>()
            params.put("data",encryptResultStr)
            val parse = com.alibaba.fastjson.JSONObject.toJSONString(params)
            return parse.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        }
    }
}
