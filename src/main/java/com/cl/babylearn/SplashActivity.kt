/*
 * Runs the launch screen: it asks SettingVM for the server ad settings, copies each known zone's
 * ad id and show flag into PreferenceWarp, and routes onward only once that LiveData emits.
 * nextOne then chooses between the privacy dialog, the data-init dialog, a splash ad, or going
 * straight to MainActivity or MainActivity2. The splash-ad path takes its code id from an intent
 * extra or the stored preference, and any error, timeout, skip or end of the ad leads to
 * goToMainActivity. The activity stays registered on EventBus from onCreate to onDestroy so that
 * handler can react to BusMessage.initAllData.
 */
package com.cl.babylearn

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.cl.babylearn.config.TTAdManagerHolder
import com.cl.babylearn.database.DbManager
import com.cl.babylearn.ui.InitAllDataDF
import com.cl.babylearn.ui.XieyiDF
import com.cl.babylearn.vm.SettingVM
import com.cl.library.constant.BusMessage
import com.cl.library.utils.AppUtils
import com.cl.library.utils.LogUtil
import com.cl.library.utils.ToastUtils
import com.example.library.extentions.dispatchDefault
import com.example.library.localdata.PreferenceWarp
import io.reactivex.Completable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : AppCompatActivity() {
    /**
     * Passed as the last argument of loadSplashAd, as the load timeout for the splash request.
     */
    private val AD_TIME_OUT = 3000
    private var mIsExpress = false //是否请求模板广告
    /**
     * getExtraInfo may overwrite this with the splash_rit extra or the stored kaipingADID before
     * the ad is requested.
     */
    private var mCodeId: String? = "YOUR_SPLASH_CODE_ID"
    /**
     * Built with the factory's create on first access, so this is a new SettingVM rather than one
     * fetched from a ViewModelProvider.
     */
    val vm: SettingVM by lazy { defaultViewModelProviderFactory.create(SettingVM::class.java) }
    var mTTAdNative: TTAdNative? = null

    //1，服务端配置开启广告；-1，无配置
    private var settingType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        EventBus.getDefault().register(this)
        // Every emission, empty or not, ends in nextOne, so no routing happens until the settings
        // request answers.
        vm.setting.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                settingType = -1
            } else {
                // One entry with showAd true is enough to set settingType to 1, whatever its zone.
                // A missing adId is stored as "0", which getExtraInfo treats as unset, and a
                // missing showAd is stored as false.
                it.forEach { info ->
                    if (info.showAd == true) {
                        settingType = 1
                    }
                    if (info.zone == "caigekaiping") {
                        PreferenceWarp.kaipingADID = info.adId ?: "0"
                        PreferenceWarp.kaipingADshow = info.showAd ?: false
                    } else if (info.zone == "caigehongb") {
                        PreferenceWarp.questionADID = info.adId ?: "0"
                        PreferenceWarp.questionADshow = info.showAd ?: false
                    } else if (info.zone == "caigechaping") {
                        PreferenceWarp.chapinADID = info.adId ?: "0"
                        PreferenceWarp.chapinShow = info.showAd ?: false
                    }
                }
            }
            LogUtil.i("http_net", "settingType:>${settingType}${it}")
            nextOne()
        })
        // The channel comes from the manifest meta-data; if that key is absent, "native" is sent
        // instead.
        val appInfo = this.packageManager.getApplicationInfo(
            this.packageName,
            PackageManager.GET_META_DATA
        )
        val channel = appInfo.metaData.getString("UMENG_CHANNEL")
        vm.settingData(channel ?: "native", AppUtils.verNameF())

        // Runs the music list query through dispatchDefault and drops the result, since NoOpAction
        // ignores completion.
        Completable.fromAction {
            DbManager.getInstance(this@SplashActivity).musicDao?.musicList()
        }.dispatchDefault()
                .subscribe(NoOpAction)
    }

    private fun nextOne() {
        if (PreferenceWarp.yinsi && PreferenceWarp.defaultData) {  //同意隐私政策
            // MainActivity is opened only when the settings enabled ads; with settingType -1,
            // MainActivity2 is opened instead.
            if (settingType == 1) {
                if (PreferenceWarp.kaipingADshow) {
                    // The native ad client must be created here, because loadSplashAd dereferences
                    // mTTAdNative with !!.
                    mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
                    getExtraInfo()
                    loadSplashAd()
                } else {
                    goToMainActivity()
                }
            } else {
                startActivity(Intent(this, MainActivity2::class.java))
                finish()
            }
        } else if (!PreferenceWarp.yinsi) {//不同意隐私政策
            XieyiDF().show(supportFragmentManager, "xieyiDf")
        } else if (!PreferenceWarp.defaultData) { //默认加载数据
            InitAllDataDF().show(supportFragmentManager, "initAllDf")
        }
    }

    /**
     * Code id priority: a non-empty splash_rit extra, then the stored kaipingADID unless it is
     * "0", else the current value is kept. is_express defaults to false when the extra is absent.
     */
    private fun getExtraInfo() {
        val intent = intent
        if (intent != null) {
            val rit = intent.getStringExtra("splash_rit")
            if (!TextUtils.isEmpty(rit)) {
                mCodeId = rit
            } else if (PreferenceWarp.kaipingADID != "0") {
                mCodeId = PreferenceWarp.kaipingADID
            }
            mIsExpress = intent.getBooleanExtra("is_express", false)
        }
    }

    private fun loadSplashAd() {
        //创建开屏广告请求参数AdSlot
        var adSlot: AdSlot? = null
        // Express ads declare an accepted view size as floats, while regular ads declare an image
        // size in pixels as ints. Both use 1080 by 1920.
        if (mIsExpress) {
            adSlot = AdSlot.Builder()
                .setCodeId(mCodeId)
                .setExpressViewAcceptedSize(1080f, 1920f)
                .build()
        } else {
            adSlot = AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(1080, 1920)
                .build()
        }
        // Every outcome that cannot show an ad (error, timeout, null ad, missing view or
        // container, finishing activity) falls through to goToMainActivity.
        mTTAdNative!!.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(
                code: Int,
                message: String
            ) {
                LogUtil.i("fdsafdsfadsfsd", "code" + code + "    messae:" + message)
                goToMainActivity()
            }

            override fun onTimeout() {
                LogUtil.i("fdsafdsfadsfsd", "onTimeout")
                goToMainActivity()
            }

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                LogUtil.i("fdsafdsfadsfsd", "onSplashAdLoad")
                if (ad == null) {
                    goToMainActivity()
                    return
                }
                //获取SplashView
                val view = ad.splashView

                // The container is cleared before the ad view is added, so only the latest splash
                // view is shown.
                if (view != null && findViewById<FrameLayout>(R.id.splash_container) != null && !isFinishing()) {
                    findViewById<FrameLayout>(R.id.splash_container).removeAllViews()
                    //把SplashView 添加到ViewGroup中
                    findViewById<FrameLayout>(R.id.splash_container).addView(view)
                } else {
                    goToMainActivity()
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(
                        view: View,
                        type: Int
                    ) {
                    }

                    override fun onAdShow(
                        view: View,
                        type: Int
                    ) {
                    }

                    override fun onAdSkip() {
                        goToMainActivity()
                    }

                    override fun onAdTimeOver() {
                        goToMainActivity()
                    }
                })
                // A download listener is attached only for download-type ads. hasShow keeps the
                // "downloading" toast to the first progress callback of this listener, while the
                // other states toast every time.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        var hasShow = false

                        override fun onIdle() {

                        }

                        override fun onDownloadActive(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            if (!hasShow) {
                                ToastUtils.showToast("下载中...")
                                hasShow = true
                            }

                        }

                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            ToastUtils.showToast("下载暂停...")
                        }

                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            ToastUtils.showToast("下载失败...")
                        }

                        override fun onDownloadFinished(
                            totalBytes: Long,
                            fileName: String,
                            appName: String
                        ) {
                            ToastUtils.showToast("下载完成...")
                        }

                        override fun onInstalled(
                            fileName: String,
                            appName: String
                        ) {
                            ToastUtils.showToast("安装完成...")
                        }
                    })
                }

            }
        }, AD_TIME_OUT)
    }

    /**
     * Clearing the container before finish detaches the ad view from the layout. Internal
     * visibility lets other code in the module trigger the same exit.
     */
    internal fun goToMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        findViewById<FrameLayout>(R.id.splash_container).removeAllViews()
        this.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handler(bus: BusMessage) {
        // Only initAllData is handled, and only once privacy is accepted. This route skips the ad
        // and the defaultData check, and picks the screen by settingType the same way nextOne
        // does.
        if (bus.what == BusMessage.initAllData) {
            if (PreferenceWarp.yinsi) {
                if (settingType == 1) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, MainActivity2::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * The unregister is guarded by isRegistered, so the same EventBus call is made only when this
     * instance is still subscribed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault().unregister(this)
        }
    }
}
