/*
 * Hosts four tab pages, each a fragment placed in one container, and switches between them with a
 * bottom row of radio buttons. On first launch tab 0 is shown; after recreation the saved tab
 * index and the fragments found again by tag are used instead. Each switch runs one transaction
 * that hides every known fragment, then shows the chosen one or creates and adds it on first use.
 * mIndex and the four fragment fields are the shared state, and mIndex is what gets saved. The
 * back key exits only on a second press within two seconds.
 */
package com.cl.babylearn

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentTransaction
import com.cl.babylearn.alarm.PermissionUtils
import com.cl.babylearn.ui.KnowledgeFragment
import com.cl.babylearn.ui.MathFragment
import com.cl.babylearn.ui.MusicGuessFragment2
import com.cl.babylearn.ui.WodeFragment
import com.cl.library.base.BaseCompatActivity
import com.cl.library.constant.BusMessage
import com.cl.library.utils.DevicesUtil
import com.cl.library.utils.LogUtil
import com.cl.library.utils.StatusBarUtil
import com.cl.library.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity2 : BaseCompatActivity() , PermissionUtils.PermissionCall {

    /**
     * Tab buttons in index order; a tab's list position is the index passed to setTabFragment and
     * switchToFragment.
     */
    lateinit var arrTabs: List<RadioButton>
    /**
     * Starts at -1 so the first setTabFragment(0) differs from it and performs a real switch.
     */
    var mIndex = -1
    /**
     * Fragment tags used when adding and by restoreFragment to find the same instances again.
     */
    private val FRAGMENT_1 = "fragment_1"
    private val FRAGMENT_2 = "fragment_2"
    private val FRAGMENT_3 = "fragment_3"
    private val FRAGMENT_4 = "fragment_4"

    /**
     * Each field stays null until its tab is first opened; once set, later switches show this
     * instance instead of creating a new one.
     */
    private var mFragment1: MusicGuessFragment2? = null
    private var mFragment2: KnowledgeFragment? = null
    private var mFragment3: MathFragment? = null
    private var mFragment4: WodeFragment? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setSinkStatusBar(this,true)
        // Registering works because handler carries @Subscribe; EventBus rejects a class with no
        // subscriber methods.
        EventBus.getDefault().register(this)
        val tab_1: RadioButton = findViewById(R.id.tab_1)
        val tab_2: RadioButton = findViewById(R.id.tab_2)
        val tab_3: RadioButton = findViewById(R.id.tab_3)
        val tab_4: RadioButton = findViewById(R.id.tab_4)
        arrTabs = arrayListOf(tab_1, tab_2, tab_3, tab_4)

        // Restoring by tag keeps the fragments the system recreated rather than adding a second
        // copy over them.
        if (savedInstanceState != null) {
            restoreFragment(savedInstanceState)
        } else {
            setTabFragment(0)
        }
        //为每个RadioButton绑定点击事件
        arrTabs.forEachIndexed { index, tabItem ->
            tabItem.setOnClickListener { setTabFragment(index) }
        }
        // Runs after the tabs exist, replacing each tab's top icon with a sized one.
        initBottom()
    }

    override fun granted() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super so the selected tab survives recreation and is read back by
        // restoreFragment.
        outState.putInt(CURRENTINDEX, mIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
    }

    /*
* 初始化底部tab
* */
    private fun initBottom() {
        // Icons are 19 dp square, converted to pixels.
        val width = DevicesUtil.dpToPx(19f).toInt()
        var drawable = AppCompatResources.getDrawable(this, R.drawable.selector_1)
        // setCompoundDrawables draws using the drawable's own bounds, so these must be set first
        // or the icon has no size.
        drawable?.setBounds(Rect(0, 0, width, width))
        findViewById<RadioButton>(R.id.tab_1).setCompoundDrawables(null, drawable, null, null)
        drawable = AppCompatResources.getDrawable(this, R.drawable.selector_2)
        drawable?.setBounds(Rect(0, 0, width, width))
        findViewById<RadioButton>(R.id.tab_2).setCompoundDrawables(null, drawable, null, null)
        drawable = AppCompatResources.getDrawable(this, R.drawable.selector_3)
        drawable?.setBounds(Rect(0, 0, width, width))
        findViewById<RadioButton>(R.id.tab_3).setCompoundDrawables(null, drawable, null, null)
        drawable = AppCompatResources.getDrawable(this, R.drawable.selector_4)
        drawable?.setBounds(Rect(0, 0, width, width))
        findViewById<RadioButton>(R.id.tab_4).setCompoundDrawables(null, drawable, null, null)
    }

    private fun restoreFragment(savedInstanceState: Bundle) {
        // Falls back to tab 0 when no index was saved.
        mIndex = savedInstanceState.getInt(CURRENTINDEX, 0)
        mFragment1 = supportFragmentManager.findFragmentByTag(FRAGMENT_1) as? MusicGuessFragment2
        mFragment2 = supportFragmentManager.findFragmentByTag(FRAGMENT_2) as? KnowledgeFragment
        mFragment3 = supportFragmentManager.findFragmentByTag(FRAGMENT_3) as? MathFragment
        mFragment4 = supportFragmentManager.findFragmentByTag(FRAGMENT_4) as? WodeFragment
        switchToFragment(mIndex)
    }

    /**
     * Entry point for tab clicks; reselecting the current tab goes to alreadyAtFragment instead of
     * starting a transaction.
     */
    fun setTabFragment(index: Int) {
        if (mIndex == index) {
            alreadyAtFragment(mIndex)
        } else {
            LogUtil.i("gadsgsdagsadgsad","cccccc")
            switchToFragment(index)
        }
    }

    private fun alreadyAtFragment(currentIndex: Int) {
    }

    /**
     * An index outside 0..3 throws at arrTabs[position] before any transaction work.
     */
    private fun switchToFragment(position: Int, change: Boolean = false) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Hiding first leaves only the chosen fragment visible in the shared container.
        hideAllFragments(ft)
        // Keeps the checked radio button in step when the switch comes from restore rather than a
        // click.
        arrTabs[position].isChecked = true
        when (position) {
            0 -> {
                val fragment1 = mFragment1
                if (fragment1 == null || ft.show(fragment1) == null) {
                    val fragment = MusicGuessFragment2()
                    mFragment1 = fragment
                    // The tag lets restoreFragment recover this instance after recreation.
                    ft.add(R.id.fl_content, fragment, FRAGMENT_1)
                }
            }
            1 -> {
                val fragment2 = mFragment2
                if (fragment2 == null || ft.show(fragment2) == null) {
                    val fragment = KnowledgeFragment()
                    mFragment2 = fragment
                    ft.add(R.id.fl_content, fragment, FRAGMENT_2)
                }
            }
            2 -> {
                val fragment3 = mFragment3
                if (fragment3 == null || ft.show(fragment3) == null) {
                    val fragment = MathFragment()
                    mFragment3 = fragment
                    ft.add(R.id.fl_content, fragment, FRAGMENT_3)
                }
            }
            3 -> {
                val fragment4 = mFragment4
                if (fragment4 == null || ft.show(fragment4) == null) {
                    val fragment = WodeFragment()
                    mFragment4 = fragment
                    ft.add(R.id.fl_content, fragment, FRAGMENT_4)
                }
            }
        }
        // Updated before committing so setTabFragment sees the new tab on the next click.
        mIndex = position
        // Commits even after state has been saved, without throwing IllegalStateException, at the
        // risk of the change not being saved.
        ft.commitAllowingStateLoss()
    }


    /**
     * With a null transaction nothing is hidden.
     */
    private fun hideAllFragments(ft: FragmentTransaction?) {
        val fragment1 = mFragment1
        if (fragment1 != null) {
            ft?.hide(fragment1)
            LogUtil.i("gasdgdsagsadasd","mineFragment")
        }
        val fragment2 = mFragment2
        if (fragment2 != null) {
            ft?.hide(fragment2)
            LogUtil.i("gasdgdsagsadasd","mFindFragment")
        }
        val fragment3 = mFragment3
        if (fragment3 != null) {
            ft?.hide(fragment3)
            LogUtil.i("gasdgdsagsadasd","mOrderFragment")
        }
        val fragment4 = mFragment4
        if (fragment4 != null) {
            ft?.hide(fragment4)
            LogUtil.i("gasdgdsagsadasd","mMineFragment")
        }
    }

    /**
     * Accepts every BusMessage posted on the default bus while registered, and ignores it.
     */
    @Subscribe
    fun handler(msg: BusMessage) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check avoids an error if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Finishes at once, with no two-press confirmation.
     */
    override fun onBackPressed() {
        finish()

    }

    /**
     * 退出程序
     */
    private var mExitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // mExitTime starts at 0, so the first press always warns. A press at t stores t; a
            // press at t+1500 gives 1500, not above 2000, so the activity finishes, while one at
            // t+2500 warns again.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                mExitTime = System.currentTimeMillis()
                ToastUtils.showToast("再按一次退出程序")
            } else {
                finish()
            }
            // Every back key press is consumed here, whether it warns or finishes.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initToolbar() {

    }

}
