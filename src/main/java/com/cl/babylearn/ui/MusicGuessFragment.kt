/*
 * Drives a song-guessing quiz screen. It observes user, question and answer data from a MainVM,
 * fills the views with that data, and sends the text of a tapped choice back through
 * vm.answerQuestion. A wrong answer, or a reward event from the EventBus, loads and shows a
 * full-screen video ad through the TTAdNative SDK when PreferenceWarp.questionADshow is set;
 * otherwise the next data is loaded at once. videoType is the shared state that tells the ad's
 * close callback what to do next. initAdMethod runs at the start of getData and creates
 * mTTAdNative, which loadAd later dereferences with !!.
 */
package com.cl.babylearn.ui

import android.text.TextUtils
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.cj.util.ClickUtil
import com.cl.babylearn.MainActivity
import com.cl.babylearn.R
import com.cl.babylearn.config.TTAdManagerHolder
import com.cl.babylearn.database.MusicEntity
import com.cl.babylearn.music.RotateAnimator
import com.cl.babylearn.vm.MainVM
import com.cl.library.base.fragment.LazyFragment
import com.cl.library.constant.BusMessage
import com.cl.library.network.VO.AnswerQuestion
import com.cl.library.network.VO.QuestionInfo
import com.cl.library.network.VO.UserInfo
import com.cl.library.utils.LogUtil
import com.cl.library.utils.ToastUtils
import com.cl.library.view.CircleImageView
import com.example.library.image.GlideUtils
import com.example.library.localdata.PreferenceWarp
import com.umeng.commonsdk.UMConfigure
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicGuessFragment : LazyFragment() {
    private var rotateAnimator: RotateAnimator? = null

    /**
     * Each dialog is created once on first access and then reused. Callers check isVisible or
     * isAdded before show, so the same instance is not shown twice.
     */
    val rewardDF: RewardDF by lazy { RewardDF() }
    val loginDF: LoginDF by lazy { LoginDF() }

    /**
     * Holds the latest onHiddenChanged value so that onResume skips reloading while the fragment
     * is hidden.
     */
    private var hidden = false


    override fun onResume() {
        super.onResume()
        // Data is only fetched once a token exists. With an empty token, getData calls deviceLogin
        // instead.
        if (PreferenceWarp.token != "" && !hidden) {
            showLoading()
            vm.getQuestion()
            vm.userInfo()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.i("fsdfasdfasdfas", hidden.toString())
        this.hidden = hidden
        // Becoming visible again reloads only the question, not the user info as onResume does.
        if (!hidden) {
            showLoading()
            vm.getQuestion()
        }
    }


    override fun onPause() {
        super.onPause()
    }

    private var mTTAdNative: TTAdNative? = null
    private var mVerticalCodeId: String? = "YOUR_VERTICAL_CODE_ID"


    /**
     * This must run before loadAd, which uses mTTAdNative with !!; getData calls it before
     * anything else.
     */
    private fun initAdMethod() {
        //创建TTAdNative对象,用于调用广告请求接口
        val mTTAdManager = TTAdManagerHolder.get()
        TTAdManagerHolder.get().requestPermissionIfNecessary(requireActivity())

        mTTAdNative = mTTAdManager.createAdNative(requireActivity())
    }

    /**
     * Read by onAdClose and set before an ad is requested. A wrong answer sets 0, while
     * reward_single and a questionIndex of 5 set 1. The doublereward event sets 2.
     */
    internal var videoType = 0

    private fun addAds() {
        getExtraInfo()

        loadAd(mVerticalCodeId)
    }


    /**
     * The code id is chosen in priority order. A non-empty "vertical_rit" intent extra wins.
     * Otherwise PreferenceWarp.questionADID is used, unless it is "0", in which case
     * mVerticalCodeId keeps its earlier value.
     */
    private fun getExtraInfo() {
        val verticalCodeId = requireActivity().intent.getStringExtra("vertical_rit")
        if (!TextUtils.isEmpty(verticalCodeId)) {
            mVerticalCodeId = verticalCodeId
        } else {
            if (PreferenceWarp.questionADID != "0") {

                mVerticalCodeId = PreferenceWarp.questionADID
            }
        }
        mIsExpress = requireActivity().intent.getBooleanExtra("is_express", false)
    }

    private var mIsExpress = false//是否请求模板广告

    private var mttFullVideoAd: TTFullScreenVideoAd? = null
    internal var mIsLoaded = false
    private fun loadAd(codeId: String?) {
        //创建广告请求参数AdSlot
        val adSlot: AdSlot
        // The two builds differ only in setExpressViewAcceptedSize, which is applied when
        // mIsExpress is false.
        if (!mIsExpress) {
            adSlot = AdSlot.Builder()
                    //广告位id
                    .setCodeId(codeId)
                    //模板广告需要设置期望个性化模板广告的大小,单位dp,全屏视频场景，只要设置的值大于0即可
                    .setExpressViewAcceptedSize(1080F, 1920F)
                    .setSupportDeepLink(true)
                    //竖屏
                    .setOrientation(1)
                    .build()
        } else {
            adSlot = AdSlot.Builder()
                    //广告位id
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    //竖屏
                    .setOrientation(1)
                    .build()
        }
        LogUtil.i("fafasdfadsf onError", codeId + "    " + mIsExpress)

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative!!.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {

            override fun onError(code: Int, message: String) {
                LogUtil.i("fafasdfadsf onError", code.toString() + "    " + message)
            }

            // The ad is shown as soon as it loads; onFullScreenVideoCached only logs.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                mttFullVideoAd = ad
                mIsLoaded = false
                ad.showFullScreenVideoAd(requireActivity())
                mttFullVideoAd!!.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        LogUtil.i("fafasdfadsf ", "33333")
                    }

                    override fun onAdVideoBarClick() {
                        LogUtil.i("fafasdfadsf ", "444444")
                    }

                    // videoType is read when the ad closes, not when it loads, so an assignment
                    // made while the ad plays changes what happens here. For example, after a
                    // wrong answer (0), closing reloads the user and question. After reward_single
                    // (1), rewardDF is shown if it is not visible, and then rewardDF.reward(1) is
                    // called.
                    override fun onAdClose() {

                        if (videoType == 0) {
                            vm.userInfo()
                            vm.getQuestion()
                        } else {
                            if (!rewardDF.isVisible) {
                                rewardDF.show(requireActivity().supportFragmentManager, "rewardDF")
                            }
                            rewardDF.reward(videoType)
                        }
                    }

                    override fun onVideoComplete() {
                        LogUtil.i("fafasdfadsf ", "666666")
                    }

                    override fun onSkippedVideo() {
                        LogUtil.i("fafasdfadsf ", "77777")

                    }
                })
                ad.setDownloadListener(object : TTAppDownloadListener {
                    override fun onIdle() {
                        LogUtil.i("fafasdfadsf ", "onIdle")
                    }

                    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

                    }

                    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    }

                    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    }

                    override fun onInstalled(fileName: String, appName: String) {
                    }

                    override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                    }

                })
            }

            override fun onFullScreenVideoCached() {
                LogUtil.i("fafasdfadsf onError", "1212121212")
            }
        })
    }

    private fun initMediaplayer() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_guess
    }

    /**
     * Built directly by the fragment's default factory and held by this lazy property for the
     * lifetime of the fragment instance, rather than fetched from a ViewModelStore.
     */
    val vm by lazy {
        defaultViewModelProviderFactory.create(MainVM::class.java)
    }

    override fun getData() {
        initAdMethod()
        // Every token emission reloads both the user info and the question.
        vm.token.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                vm.userInfo()
                vm.getQuestion()
            }

        })
        vm.userInfo.observe(this, object : Observer<UserInfo?> {
            override fun onChanged(t: UserInfo?) {
                if (t != null) {
                    // Gold is cached in preferences and shown twice: as the raw value, and divided
                    // by 100 as a decimal. For example, gold 6600 shows 6600 and 66.0; null gold
                    // counts as 0.
                    PreferenceWarp.gold = t.gold ?: 0
                    requireView().findViewById<AppCompatTextView>(R.id.tv_dimaond).text = (t.gold ?: 0).toString()
                    requireView().findViewById<AppCompatTextView>(R.id.tv_redpack).text = ((t.gold ?: 0) / 100.0).toString()
                    // The answered count is questionId minus one, so questionId 8 shows 7, and a
                    // null id shows 0.
                    requireView().findViewById<AppCompatTextView>(R.id.tv_all).text = ((t.questionId ?: 1) - 1).toString()
                    // Shows the position within a round of five. A questionIndex of 2 shows
                    // position 3 with 3 remaining, and null counts as 0 (position 1, 5 remaining).
                    // An index of 5 is displayed like 0.
                    if (t.questionIndex == null || t.questionIndex != 5) {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_song_posi).text = ((t.questionIndex
                                ?: 0) + 1).toString()
                        requireView().findViewById<AppCompatTextView>(R.id.tv_surplus).text = (5 - (t.questionIndex
                                ?: 0)).toString()
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_song_posi).text = 1.toString()
                        requireView().findViewById<AppCompatTextView>(R.id.tv_surplus).text = 5.toString()
                    }
                    if (t.questionIndex == null || t.questionIndex != 5) {

                        // Below 6600 gold, the login dialog is shown unless it is already added.
                        // At index 5, the reward dialog is shown instead, and videoType becomes 1
                        // so that a later ad close also routes to rewardDF.
                        if ((t.gold ?: 0) < 6600 && !loginDF.isAdded) {
                            loginDF.show(requireActivity().supportFragmentManager, "loginDF")
                        }
                    } else {
                        videoType = 1
                        if (!rewardDF.isAdded) {
                            rewardDF.show(requireActivity().supportFragmentManager, "rewardDf")
                        }
                    }
                    GlideUtils.loadheadImage(requireContext(), t.headImgUrl, requireView().findViewById<CircleImageView>(R.id.iv_header))
                    // Uses the raw questionIndex (0 when null), not the displayed position.
                    requireView().findViewById<ProgressBar>(R.id.probar).secondaryProgress = t.questionIndex ?: 0
                }
            }
        })


        vm.questionInfo.observe(this, object : Observer<QuestionInfo?> {
            override fun onChanged(t: QuestionInfo?) {
                // Loading is hidden whether or not a question arrived, so an empty result does not
                // leave the loading state up.
                hideLoading()
                if (t != null) {
                    // Choices a to d fill tv_answer_1 to tv_answer_4 in order. The click handlers
                    // in initView read these same views, so the submitted answer is the displayed
                    // text.
                    requireView().findViewById<AppCompatTextView>(R.id.tv_answer_1).text = t.a
                    requireView().findViewById<AppCompatTextView>(R.id.tv_answer_2).text = t.b
                    requireView().findViewById<AppCompatTextView>(R.id.tv_answer_3).text = t.c
                    requireView().findViewById<AppCompatTextView>(R.id.tv_answer_4).text = t.d
                    requireView().findViewById<AppCompatTextView>(R.id.tv_question).text = t.songUrl
                }else{
                    hideLoading()
                }
            }

        })

        vm.answerInfo.observe(this, object : Observer<AnswerQuestion?> {
            override fun onChanged(t: AnswerQuestion?) {
                if (t != null) {
                    // Any value other than right == 1, including null, is treated as wrong. A null
                    // AnswerQuestion only loads the next question, without a toast.
                    if (t.right == null || t.right != 1) {
                        videoType = 0
                        ToastUtils.showToast("好遗憾，回答错误")
                        // With ads enabled, the reload happens in onAdClose through the videoType
                        // 0 path; without ads, it happens here.
                        if (PreferenceWarp.questionADshow) {
                            addAds()
                        } else {
                            vm.getQuestion()
                        }
                    } else {
                        ToastUtils.showToast("恭喜你，回答正确")
                        vm.userInfo()
                        vm.getQuestion()
                    }
                } else {
                    vm.getQuestion()
                }
            }

        })
        // An empty token means there is no session yet; onResume also skips loading in that case.
        if (PreferenceWarp.token == "") {
            vm.deviceLogin()
        }
    }


    override fun initView() {
        // The UMID is stored as uuid only when none is stored yet and the SDK returns a non-null
        // value.
        if (PreferenceWarp.uuid == "") {
            UMConfigure.getUMIDString(requireContext())?.let { PreferenceWarp.uuid = it }
        }
        initMediaplayer()
        // Matched by the guarded unregister in onDestroy. The isRegistered check covers the case
        // where initView never ran.
        EventBus.getDefault().register(this)
        val rls: List<RelativeLayout> = listOf(
                requireView().findViewById<RelativeLayout>(R.id.rl_a_1),
                requireView().findViewById<RelativeLayout>(R.id.rl_a_2),
                requireView().findViewById<RelativeLayout>(R.id.rl_a_3),
                requireView().findViewById<RelativeLayout>(R.id.rl_a_4)
        )

        val tvs: List<AppCompatTextView> = listOf(
                requireView().findViewById<AppCompatTextView>(R.id.tv_answer_1),
                requireView().findViewById<AppCompatTextView>(R.id.tv_answer_2),
                requireView().findViewById<AppCompatTextView>(R.id.tv_answer_3),
                requireView().findViewById<AppCompatTextView>(R.id.tv_answer_4)
        )

        // The index ties each row to the text view at the same position, so rl_a_2 submits the
        // trimmed text of tv_answer_2. Taps are submitted only when ClickUtil.canClick() returns
        // true.
        rls.forEachIndexed { index, relativeLayout ->
            relativeLayout.setOnClickListener { _ ->
                if (ClickUtil.canClick()) {
                    val text = tvs[index].text.toString()
                    vm.answerQuestion(text.trim())
                }
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_icon).setOnClickListener {
            // The host activity must be a MainActivity for this cast; the click then switches it
            // to tab 3.
            val activity = activity as MainActivity
            activity.setTabFragment(3)
        }
    }

    interface OnStateChangeListenr {
        fun onPlay(item: MusicEntity)
        fun onPause()
        fun onPlayProgressChange(played: Long, duration: Long)
    }

    /**
     * Runs on the main thread, so it can set videoType and start an ad request directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(message: BusMessage) {
        // LOGINSUCCESS refreshes the user, doublereward plays an ad of type 2, and reward_single
        // plays one of type 1. Without ads enabled, both of those just reload.
        if (message.what == BusMessage.LOGINSUCCESS) {
            vm.userInfo()
        } else if (message.what == BusMessage.doublereward) {
            // Type 2 only takes effect when the ad closes, where it shows rewardDF and calls
            // reward(2).
            videoType = 2
            if (PreferenceWarp.questionADshow) {
                addAds()
            } else {
                vm.getQuestion()
                vm.userInfo()
            }

        } else if (message.what == BusMessage.reward_single) {
            LogUtil.i("http_net", "BusMessage.reward_single")
            videoType = 1
            if (PreferenceWarp.questionADshow) {
                addAds()
            } else {
                vm.getQuestion()
                vm.userInfo()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
