/*
 * Checks the profile tabs of MainActivity and MainActivity2 against the local server. User info
 * fills the nickname, gold and money fields, and an award raises the gold seen after switching
 * tabs. Each profile row must start the expected activity with the expected url extra. The about
 * and settings screens are then launched directly and checked.
 */
package com.cl.babylearn

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cl.babylearn.ui.AboutUsActivity
import com.cl.babylearn.ui.MineFankuiActivity
import com.cl.babylearn.ui.SettingActivity
import com.cl.babylearn.ui.TixianActivity
import com.cl.babylearn.ui.WebViewActivity
import com.cl.babylearn.vm.MainVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ProfileSettingsTest : AppTest() {


    /**
     * Calls nextTap before each click and returns the intent the click started, or null if it
     * started none.
     */
    private fun FragmentActivity.tap(id: Int): Intent? {
        nextTap()
        findViewById<View>(id).performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun profileShowsUserInfoRefreshesAndOpensSettingsAndWithdraw() {
        val server = startServer()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_4).performClick()
        idleUntil { main.text(R.id.tv_nickname).takeIf { it == "宝宝" } }
        assertEquals("0", main.text(R.id.tv_gold))
        // A Glide view-target tag on the header shows an image load was started into it.
        assertNotNull(main.findViewById<View>(R.id.iv_header).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        // A separate MainVM sends the award straight to the server, so the screen only sees it
        // after reloading user info.
        MainVM().awardFirst()
        idleUntil { server.gold().takeIf { it > 0 } }
        // Leaving tab 4 and coming back makes the profile reload user info.
        main.findViewById<View>(R.id.tab_1).performClick()
        main.findViewById<View>(R.id.tab_4).performClick()
        idleUntil { main.text(R.id.tv_gold).takeIf { it == "6600" } }
        // 6600 gold is shown as 66.0, i.e. gold divided by 100.
        assertEquals("≈ 66.0元", main.text(R.id.tv_money))
        assertEquals("¥ 66.0", main.text(R.id.tv_withdraw_money))
        assertEquals(SettingActivity::class.java.name, main.tap(R.id.ll_setting)!!.component!!.className)
        assertEquals(TixianActivity::class.java.name, main.tap(R.id.ll_tixian)!!.component!!.className)
    }

    @Test
    fun wodeTabOpensAboutPagesCopiesLinkAndFeedback() {
        startServer()
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        main.findViewById<View>(R.id.tab_4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("我的", main.text(R.id.tv_title))
        // The intent is kept so AboutUsActivity can be built from it below.
        val about = main.tap(R.id.tv_aboutus)!!
        assertEquals(AboutUsActivity::class.java.name, about.component!!.className)
        val yinsi = main.tap(R.id.tv_yinsi)!!
        assertEquals(WebViewActivity::class.java.name, yinsi.component!!.className)
        assertEquals("https://www.privacy-site.example/privacy.html", yinsi.getStringExtra("url"))
        assertEquals("fuwu.html", main.tap(R.id.tv_xieyi)!!.getStringExtra("url"))
        assertEquals(MineFankuiActivity::class.java.name, main.tap(R.id.tv_fankui)!!.component!!.className)
        main.tap(R.id.tv_copy_link)
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts the trimmed text of tv_link on the application's clipboard.
        assertEquals(main.text(R.id.tv_link).trim(), clip.primaryClip!!.getItemAt(0).text.toString())

        val aboutUs = Robolectric.buildActivity(AboutUsActivity::class.java, about).setup().get()
        assertEquals("当前版本1.0.0", aboutUs.text(R.id.tv_version))
        aboutUs.tap(R.id.tv_apply)
        idleUntil { latestToast()?.takeIf { it == "当前已经是最新版本了" } }

        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The title is read only after idling, once posted work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("设置", setting.text(R.id.tv_title))
    }
}
