/*
 * Exercises the networking layer against the local server from startServer. The tests check that
 * requests carry the app version and a Base64-wrapped RSA body, and that both RSA helpers produce
 * whole 128-byte blocks that decrypt back. They also check that the token in PreferenceWarp
 * follows the Authorization header, and that failed codes and unreachable hosts reach the view
 * models' error paths. Setting RetrofitManager.BASE_URL_PROPERTY to a closed port or back to the
 * server's URL chooses failure or success partway through a test.
 */
package com.cl.babylearn

import android.util.Base64
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSONObject
import com.cl.babylearn.vm.MainVM
import com.cl.babylearn.vm.SettingVM
import com.cl.library.network.RetrofitManager
import com.cl.library.network.intcepter.RequestParse
import com.cl.library.utils.AndroidRSAUtil
import com.cl.library.utils.RsaUtil
import com.example.library.localdata.PreferenceWarp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.net.ServerSocket
import java.security.KeyPairGenerator
import javax.crypto.Cipher

class NetworkTest : AppTest() {
    /**
     * Every emission, null included, is appended in order, and the observer is never removed, so
     * the list keeps growing for the rest of the test.
     */
    private fun <T> LiveData<T>.record() = mutableListOf<T?>().also { seen -> observeForever { seen += it } }
    /**
     * Binding port 0 lets the OS pick a free port, and use closes the socket right away, so the
     * URL names a port with no listener and connections to it fail.
     */
    private fun deadUrl() = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"

    @Test
    fun requestsCarryVersionAndEncryptedBase64Bodies() {
        val server = startServer()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals("channel=native&appversion=1.0.0&app=caige", idleUntil { server.lastSettingsQuery() })
        val vm = MainVM()
        vm.deviceLogin()
        assertEquals("stand-in-token-1", idleUntil { vm.token.value })
        assertEquals("stand-in-token-1", PreferenceWarp.token)
        val body = JSONObject.parseObject(server.lastBody())
        // A body with only the data key shows the plain parameters are not sent next to the
        // ciphertext.
        assertEquals(setOf("data"), body.keys)
        val cipher = Base64.decode(body.getString("data"), Base64.NO_WRAP)
        // RSA with a 1024-bit key emits 128-byte blocks, so the decoded length must be a non-zero
        // multiple of 128.
        assertTrue(cipher.isNotEmpty() && cipher.size % 128 == 0)
        // Two headers are expected, one for the settings request from the splash and one for
        // deviceLogin.
        assertEquals(listOf("1.0.0", "1.0.0"), server.versionHeaders())
    }

    @Test
    fun rsaEncryptsUtf8InKeySizedBlocks() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        val key = AndroidRSAUtil.getPublicKey(Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP))
        // In UTF-8 this is 13 ASCII bytes, then 48 CJK characters at 3 bytes each (144 bytes),
        // then 25 ASCII bytes, 182 bytes in all. PKCS#1 padding allows at most 117 bytes per
        // 128-byte block, so two blocks are expected.
        val plain = "{\"songname\":\"${"两只老虎".repeat(12)}\",\"timestamp\":1700000000}"
        val bytes = Base64.decode(AndroidRSAUtil.publicEncrypt(plain, key), Base64.NO_WRAP)
        assertEquals(2 * 128, bytes.size)
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        // Each 128-byte block is decrypted on its own and the bytes are joined before UTF-8
        // decoding. The cut at byte 117 lands 104 bytes into the CJK run, which is mid-character,
        // so decoding block by block would garble the text.
        val out = bytes.asList().chunked(128).flatMap { rsa.doFinal(it.toByteArray()).asList() }
        assertEquals(plain, String(out.toByteArray(), Charsets.UTF_8))
    }

    @Test
    fun rsaUtilEncryptsToOneLineBase64InJsonAndDecryptsBack() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
        val (pub, priv) = listOf(pair.public.encoded, pair.private.encoded).map { Base64.encodeToString(it, Base64.NO_WRAP) }
        assertEquals("token=abc", RsaUtil.decrypt(RsaUtil.encrypt("token=abc", pub), priv))
        // The one-argument encrypt returns a JSON object with a data field instead of bare Base64.
        val data = JSONObject.parseObject(RsaUtil.encrypt("宝宝")).getString("data")
        assertFalse(data.contains('\n'))
        // The two-character string is 6 UTF-8 bytes, which fits in one block, so exactly 128 bytes
        // come back.
        assertEquals(128, Base64.decode(data, Base64.NO_WRAP).size)
    }

    @Test
    fun tokenIsTakenFromAuthorizationAndKeptWithoutIt() = runBlocking {
        startServer()
        PreferenceWarp.token = "old"
        val service = RetrofitManager.service
        // The user-info reply does not change the stored token, so "old" survives.
        val info = service.getUserInfo(RequestParse.commonParse(hashMapOf("token" to "old")))
        assertEquals("宝宝", info.data?.nickname)
        assertEquals("old", PreferenceWarp.token)
        service.deviceLogin(RequestParse.commonParse(hashMapOf("device" to "d")))
        assertEquals("stand-in-token-1", PreferenceWarp.token)
    }

    @Test
    fun failedCodesAndNetworkErrorsRunTheErrorPaths() {
        val server = startServer()
        val vm = MainVM()
        val awards = vm.firstWard.record()
        vm.awardFirst()
        // Waiting for the first emission before the second call keeps the recorded order
        // deterministic.
        idleUntil { awards.takeIf { it.size == 1 } }
        vm.awardFirst()
        // The first award reports 200, and the repeated award reports -1 through the failure path.
        assertEquals(listOf(200, -1), idleUntil { awards.takeIf { it.size == 2 } })

        // From here on, requests go to the closed port and fail at connection.
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, deadUrl())
        val answers = vm.answerInfo.record()
        vm.answerQuestion("小星星")
        // The failed answer request surfaces as a single null emission.
        assertEquals(listOf(null), idleUntil { answers.takeIf { it.isNotEmpty() } })
        val settings = SettingVM().run { settingData("native", "1.0.0"); setting.record() }
        assertEquals(listOf(null), idleUntil { settings.takeIf { it.isNotEmpty() } })

        vm.userInfo()
        // the failed user info logs in again, here against the live stand-in
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, server.baseUrl())
        assertEquals("stand-in-token-1", idleUntil { vm.token.value })
        // Only these three calls reached the server; the answer, settings and user-info requests
        // made while the port was closed never did.
        assertEquals(listOf("api/v1/award_first", "api/v1/award_first", "api/v1/device_login"), server.paths())
    }
}
