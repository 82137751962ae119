/*
 * Runs a quiz screen that shows one question with four answer options plus the user's progress,
 * all driven by LiveData on a MainVM. getData registers observers for token, user info, question
 * and answer result, and it starts a device login when no token is stored. A token emission then
 * fetches user info and the question. Tapping an option sends its trimmed text to answerQuestion,
 * and each answer result shows a toast and refetches both question and user info. onResume and
 * onHiddenChanged refetch while the fragment is visible, and EventBus registration runs from
 * initView until onDestroy.
 */
package com.cl.babylearn.ui

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.cj.util.ClickUtil
import com.cl.babylearn.MainActivity2
import com.cl.babylearn.R
import com.cl.babylearn.database.MusicEntity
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

class MusicGuessFragment2 : LazyFragment() {


    /**
     * The factory's create is called directly, so the instance is not held in the fragment's
     * ViewModelStore. The lazy delegate keeps one instance per fragment object.
     */
    val vm by lazy {
        defaultViewModelProviderFactory.create(MainVM::class.java)
    }

    /**
     * Tracks the last show/hide state so onResume skips fetching while the fragment is hidden
     * behind another tab.
     */
    private var hidden: Boolean = false
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.i("fsdfasdfasdfas",hidden.toString())
        this.hidden = hidden
        if (!hidden){
            // This loading indicator is dismissed by the question observer's hideLoading.
            showLoading()
            vm.getQuestion()
        }
    }
    override fun onResume() {
        super.onResume()
        // Needs both a stored token and a visible fragment. Before login, fetching is left to the
        // token observer.
        if (PreferenceWarp.token != "" && !hidden) {
            showLoading()
            vm.getQuestion()
            vm.userInfo()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Callback contract for playback events: an item starting, progress reported as played and
     * total duration, and pausing.
     */
    interface OnStateChangeListenr {
        fun onPlay(item: MusicEntity)

        /**
         * 播放进度发生变化的时候调用
         * @param played
         * @param duration
         */
        fun onPlayProgressChange(played: Long, duration: Long)

        fun onPause()
    }


    override fun getData() {
        // Any token emission, including null, refreshes both user info and the current question.
        vm.token.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                vm.userInfo()
                vm.getQuestion()
            }

        })
        vm.userInfo.observe(this, object : Observer<UserInfo> {
            override fun onChanged(userinfo: UserInfo?) {
                if (userinfo != null) {
                    // A missing gold value is stored as 0.
                    PreferenceWarp.gold = userinfo.gold ?: 0
                    // Shows questionId minus one. For example, questionId 8 displays "7", and a
                    // null questionId is treated as 1 and displays "0".
                    requireView().findViewById<AppCompatTextView>(R.id.tv_all).text =
                        (userinfo.questionId ?: 1).minus(1).toString()
                    // questionIndex 5 displays "1". Any other value displays index plus one, so 2
                    // shows "3" and null shows "1".
                    if (userinfo.questionIndex == 5) {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_song_posi).text = "1"
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tv_song_posi).text =
                            (userinfo.questionIndex ?: 0).plus(1).toString()
                    }

                    GlideUtils.loadheadImage(
                        requireContext(),
                        userinfo.headImgUrl,
                        requireView().findViewById<CircleImageView>(R.id.iv_header)
                    )

                }
            }
        })
        vm.questionInfo.observe(this, object : Observer<QuestionInfo> {
            override fun onChanged(t: QuestionInfo?) {
                // Called on every emission, including null, so each showLoading from a fetch is
                // matched.
                hideLoading()
                if (t != null) {
                    requireView().findViewById<AppCompatTextView>(R.id.tv_answer_1).text =
                        t.a
                    requireView().findViewById<AppCompatTextView>(R.id.tv_answer_2).text =
                        t.b
                    requireView().findViewById<AppCompatTextView>(R.id.tv_answer_3).text =
                        t.c
                    requireView().findViewById<AppCompatTextView>(R.id.tv_answer_4).text =
                        t.d
                    requireView().findViewById<AppCompatTextView>(R.id.tv_question).text =
                        t.songUrl
                }
            }

        })
        // A wrong answer calls setAnswerInterval before its toast. The refetch below runs for
        // every emission, including null.
        vm.answerInfo.observe(this, object : Observer<AnswerQuestion> {
            override fun onChanged(it: AnswerQuestion?) {
                if (it != null) {
                    if (it.right == 1) {
                        ToastUtils.showToast("恭喜你，回答正确")
                    } else {
                        vm.setAnswerInterval()
                        ToastUtils.showToast("好遗憾，回答错误,请继续")
                    }
                }
                vm.getQuestion()
                vm.userInfo()
            }
        })
        // With no stored token, a device login is requested. When vm.token emits, the token
        // observer above performs the fetches.
        if (PreferenceWarp.token == "") {
            vm.deviceLogin()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_icon).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                (activity as MainActivity2).setTabFragment(3)
            }

        })

    }

    override fun initView() {

        // Fills the stored uuid from the UMID only when none is stored yet and the SDK returns a
        // non-null value.
        if (PreferenceWarp.uuid == "") {
            val umid = UMConfigure.getUMIDString(requireContext())
            if (umid != null) {
                PreferenceWarp.uuid = umid
            }
        }
        /**
         * 初始化MediaPlay
         */
        initMediaplayer()

        /**
         * 初始化eventbus
         */
        EventBus.getDefault().register(this)
        /**
         * 设置点击事件
         */
        val items = arrayOf(
            requireView().findViewById<RelativeLayout>(R.id.rl_a_1),
            requireView().findViewById<RelativeLayout>(R.id.rl_a_2),
            requireView().findViewById<RelativeLayout>(R.id.rl_a_3),
            requireView().findViewById<RelativeLayout>(R.id.rl_a_4)
        ).asList()
        val tvs = listOf(
            requireView().findViewById<AppCompatTextView>(R.id.tv_answer_1),
            requireView().findViewById<AppCompatTextView>(R.id.tv_answer_2),
            requireView().findViewById<AppCompatTextView>(R.id.tv_answer_3),
            requireView().findViewById<AppCompatTextView>(R.id.tv_answer_4)
        )
        // Each option container is paired with the text view at the same position, so tapping
        // rl_a_2 submits the text of tv_answer_2.
        items.forEachIndexed { index, item ->
            item.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ClickUtil.canClick()) {
                        // The text is read at click time, so it reflects whichever question the
                        // observer last displayed.
                        val text = tvs[index].text.toString()
                        vm.answerQuestion(text.trim())
                    }

                }

            })
        }

    }

    /**
     * Delivered on the main thread. Only LOGINSUCCESS acts, refreshing user info; other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(message: BusMessage) {
        when (message.what) {
            BusMessage.LOGINSUCCESS -> {
                vm.userInfo()
            }
            else -> {
            }
        }
    }


    /**
     * Unregisters only after checking registration, so teardown does not unregister a subscriber
     * that was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }



    private fun initMediaplayer() {

    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_guess2
    }

}
