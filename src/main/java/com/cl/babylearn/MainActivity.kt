/*
 * Hosts four tab fragments behind a row of radio buttons, switching between them by hiding every
 * tracked fragment and then showing or adding the chosen one in a single transaction. The current
 * tab position lives in mIndex and is saved to the instance-state bundle under CURRENTINDEX. After
 * recreation, the fragments are found again by their tags, so the existing instances are reused
 * rather than added a second time. initView must fill arrTabs before any switch, because
 * switchToFragment indexes into it. The activity also stays registered with EventBus until it is
 * destroyed, shows one interstitial express ad once it renders, and needs two Back presses within
 * 2000 ms to close.
 */
package com.cl.babylearn

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentTransaction
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.cl.babylearn.alarm.PermissionUtils
import com.cl.babylearn.config.TTAdManagerHolder
import com.cl.babylearn.ui.KnowledgeFragment
import com.cl.babylearn.ui.MathFragment
import com.cl.babylearn.ui.MusicGuessFragment
import com.cl.babylearn.ui.ProfileFragment
import com.cl.library.base.BaseCompatActivity
import com.cl.library.constant.BusMessage
import com.cl.library.utils.DevicesUtil
import com.cl.library.utils.LogUtil
import com.cl.library.utils.StatusBarUtil
import com.cl.library.utils.ToastUtils
import com.example.library.localdata.PreferenceWarp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//底部栏切换
const val CURRENTINDEX = "currTabIndex"

class MainActivity : BaseCompatActivity(), PermissionUtils.PermissionCall {

    /**
     * These tags are used both when adding fragments and when finding them after recreation;
     * changing a tag leaves a fragment saved under the old tag unfound, and a new one is created
     * beside it.
     */
    private val FRAGMENT_1 = "fragment_1"
    private val FRAGMENT_2 = "fragment_2"
    private val FRAGMENT_3 = "fragment_3"
    private val FRAGMENT_4 = "fragment_4"

    /**
     * Each stays null until its tab is first shown or found by tag; hideAllFragments hides only
     * the non-null ones.
     */
    private var mFragment1: MusicGuessFragment? = null
    private var mFragment2: KnowledgeFragment? = null
    private var mFragment3: MathFragment? = null
    private var mFragment4: ProfileFragment? = null


    /**
     * Time of the last Back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint, since the current time minus 0 is far above 2000.
     */
    private var mExitTime: Long = 0
    /**
     * -1 means no tab is shown yet, so the first setTabFragment(0) takes the switch path instead
     * of calling alreadyAtFragment.
     */
    var mIndex = -1
    /**
     * The list order is the tab position, used directly as the index for switchToFragment and for
     * checking the matching button.
     */
    lateinit var arrTabs: List<RadioButton>
    override fun getLayoutId() = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setSinkStatusBar(
            this,
            true
        )
        EventBus.getDefault().register(this)
        val rb1 = findViewById<RadioButton>(R.id.tab_1)
        val rb2 = findViewById<RadioButton>(R.id.tab_2)
        val rb3 = findViewById<RadioButton>(R.id.tab_3)
        val rb4 = findViewById<RadioButton>(R.id.tab_4)
        arrTabs = arrayListOf(rb1, rb2, rb3, rb4)

        if (savedInstanceState != null) {
            //Activity 被重建，此时就需要恢复Activity之前的状态
            restoreFragment(savedInstanceState)
        } else {
            //说明App是第一次被正常打开的，对fragment做一次正常的初始化
            setTabFragment(0)
        }
        // Each button passes its list position, so tab_1 selects position 0 and tab_4 selects
        // position 3.
        arrTabs.forEachIndexed { index, rb ->
            rb.setOnClickListener {
                setTabFragment(index)
            }
        }
        initBottom()
        loadAds()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The index is stored before calling super so that it is in the bundle that
        // restoreFragment reads back.
        outState.putInt(CURRENTINDEX, mIndex)
        super.onSaveInstanceState(outState)
    }

    /**
     * Requests one interstitial express ad for the code id in PreferenceWarp.chapinADID. The ad is
     * shown only after its render succeeds, and load errors are ignored.
     */
    private fun loadAds() {
        TTAdManagerHolder.get().run {
            val adNative = createAdNative(this@MainActivity)

            adNative.loadInteractionExpressAd(
                AdSlot.Builder()
                    .setCodeId(PreferenceWarp.chapinADID)
                    .setImageAcceptedSize(
                        1080,
                        1920
                    )
                    .supportRenderControl()
                    .setExpressViewAcceptedSize(200f, 300f)
                    .setNativeAdType(2)
                    .build(), object : TTAdNative.NativeExpressAdListener {
                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                        // Only the first ad of the loaded list is used; an empty list shows none.
                        ads?.firstOrNull()?.run {
                            // The listener is set before render() is called, so the render result
                            // reaches it.
                            this.setExpressInteractionListener(object :
                                TTNativeExpressAd.ExpressAdInteractionListener {
                                override fun onAdClicked(view: View?, type: Int) {

                                }

                                override fun onAdShow(view: View?, type: Int) {

                                }

                                override fun onRenderFail(
                                    view: View?,
                                    message: String?,
                                    code: Int
                                ) {
                                }

                                override fun onRenderSuccess(
                                    view: View?,
                                    width: Float,
                                    height: Float
                                ) {
                                    // this@run is the loaded ad, not the ad manager, so that ad is
                                    // shown over this activity.
                                    this@run.showInteractionExpressAd(this@MainActivity)

                                }

                            })
                            render()
                        }
                    }

                    override fun onError(code: Int, message: String?) {

                    }

                })
        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun initToolbar() {

    }


    private fun initBottom() {
        // 19 dp is converted to pixels and used as both the width and the height of every tab
        // icon.
        val size = DevicesUtil.dpToPx(19f).toInt()
        val drawable1 = AppCompatResources.getDrawable(this, R.drawable.selector_1)
        drawable1?.bounds = Rect(
            0,
            0,
            size,
            size
        )
        // setCompoundDrawables draws using the bounds set just above; a drawable left with empty
        // bounds would draw at zero size.
        findViewById<RadioButton>(R.id.tab_1).setCompoundDrawables(null, drawable1, null, null)

        val drawable2 = AppCompatResources.getDrawable(this, R.drawable.selector_2)
        drawable2?.bounds = Rect(
            0,
            0,
            size,
            size
        )
        findViewById<RadioButton>(R.id.tab_2).setCompoundDrawables(null, drawable2, null, null)

        val drawable3 = AppCompatResources.getDrawable(this, R.drawable.selector_3)
        drawable3?.bounds = Rect(
            0,
            0,
            size,
            size
        )
        findViewById<RadioButton>(R.id.tab_3).setCompoundDrawables(null, drawable3, null, null)

        val drawable4 = AppCompatResources.getDrawable(this, R.drawable.selector_4)
        drawable4?.bounds = Rect(
            0,
            0,
            size,
            size
        )
        findViewById<RadioButton>(R.id.tab_4).setCompoundDrawables(null, drawable4, null, null)


    }

    private fun restoreFragment(savedInstanceState: Bundle) {
        mIndex = savedInstanceState.getInt(CURRENTINDEX, 0)
        // The safe cast gives null when no fragment carries this tag, and that tab is then created
        // fresh when it is first selected.
        mFragment1 = supportFragmentManager.findFragmentByTag(FRAGMENT_1) as? MusicGuessFragment
        mFragment2 = supportFragmentManager.findFragmentByTag(FRAGMENT_2) as? KnowledgeFragment
        mFragment3 = supportFragmentManager.findFragmentByTag(FRAGMENT_3) as? MathFragment
        mFragment4 = supportFragmentManager.findFragmentByTag(FRAGMENT_4) as? ProfileFragment
        switchToFragment(mIndex)
    }


    /**
     * Tapping the tab already shown calls alreadyAtFragment; any other index switches to that tab.
     */
    fun setTabFragment(index: Int) {
        if (mIndex == index) {
            alreadyAtFragment(mIndex)
        } else {
            LogUtil.i("gadsgsdagsadgsad", "cccccc")
            switchToFragment(index)
        }
    }

    private fun switchToFragment(position: Int, isFrom: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        // Everything tracked is hidden first, so that after the show or add below only the chosen
        // fragment stays visible.
        hideAllFragments(transaction)
        arrTabs[position].isChecked = true
        when (position) {
            0 -> {
                // show() returns the transaction itself, so the let result is non-null whenever
                // the field is set; a fragment is created and added only when the field is null.
                // For example, a first tap on position 2 with mFragment3 null adds a new
                // MathFragment tagged FRAGMENT_3.
                if (null == mFragment1 || mFragment1?.let { transaction.show(it) } == null) {
                    mFragment1 = MusicGuessFragment()
                    transaction.add(R.id.fl_content, mFragment1!!, FRAGMENT_1)
                }
            }
            1 -> {
                if (null == mFragment2 || mFragment2?.let { transaction.show(it) } == null) {
                    mFragment2 = KnowledgeFragment()
                    transaction.add(R.id.fl_content, mFragment2!!, FRAGMENT_2)

                }
            }
            2 -> {
                if (null == mFragment3 || mFragment3?.let { transaction.show(it) } == null) {
                    mFragment3 = MathFragment()
                    transaction.add(R.id.fl_content, mFragment3!!, FRAGMENT_3)

                }
            }
            3 -> {
                if (null == mFragment4 || mFragment4?.let { transaction.show(it) } == null) {
                    mFragment4 = ProfileFragment()
                    transaction.add(R.id.fl_content, mFragment4!!, FRAGMENT_4)
                }
            }

        }
        // The index is updated before commit, so the next click compares against the tab that was
        // just chosen.
        mIndex = position
        // commitAllowingStateLoss lets a switch go through even after state has been saved, but
        // that change can then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    /**
     * A null transaction is tolerated; each hide is simply skipped in that case.
     */
    private fun hideAllFragments(transaction: FragmentTransaction?) {
        mFragment1?.let {
            transaction?.hide(it)
            LogUtil.i("gasdgdsagsadasd", "mineFragment")
        }
        mFragment2?.let {
            transaction?.hide(it)
            LogUtil.i("gasdgdsagsadasd", "mFindFragment")
        }
        mFragment3?.let {
            transaction?.hide(it)
            LogUtil.i("gasdgdsagsadasd", "mOrderFragment")
        }
        mFragment4?.let {
            transaction?.hide(it)
            LogUtil.i("gasdgdsagsadasd", "mMineFragment")
        }
    }

    /**
     * Receives BusMessage posts while the activity is registered; no value of what is handled.
     */
    @Subscribe
    fun handler(msg: BusMessage) {
        when (msg.what) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check keeps unregister from being called on an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Finishes at once without calling super; the two-press exit rule is handled in onKeyDown.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 如果按下的是 Back 键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 检查当前时间与上次按下 Back 键的时间差是否不超过 2000ms
            if (System.currentTimeMillis() - mExitTime <= 2000) {
                // 如果时间差不超过 2000ms，则关闭当前页面
                finish()
            } else {
                // 否则，更新上次按下 Back 键的时间，并显示提示语
                mExitTime = System.currentTimeMillis()
                ToastUtils.showToast("再按一次退出程序")
            }

            // 返回 true 以指示事件已处理
            return true
        }

        // 对于其他事件，调用父类方法处理
        return super.onKeyDown(keyCode, event)
    }

    /**
     * PermissionUtils callback; nothing is done when permission is granted.
     */
    override fun granted() {
    }

    // 当 Fragment 已经在前台并且用户再次点击底部 Tab 时调用此方法
    private fun alreadyAtFragment(currentIndex: Int) {
    }

    private fun showAd(ad: TTNativeAd, isExpress: Boolean) {

    }


}
