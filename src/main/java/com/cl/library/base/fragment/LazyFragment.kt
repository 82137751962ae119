/*
 * Fragment base that inflates getLayoutId, calls initView once the view exists, and defers getData
 * until the fragment is both resumed and not hidden. Each of onResume and onHiddenChanged tries
 * lazyLoad, and a flag makes the load happen once per fragment instance. It also owns a
 * LoadingUtils for progress dialogs.
 */
package com.cl.library.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cl.library.base.LoadingUtils

/**
 * 描 述：懒加载 Fragment，视图创建后调用一次 initView()，第一次可见时调用一次 getData()
 */
abstract class LazyFragment : Fragment() {
    private val loadingUtils = LoadingUtils()
    /**
     * This flag is not reset when the view is rebuilt, so a fragment returning from the back stack
     * does not load again.
     */
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun getData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    /**
     * Show and hide transactions do not call onResume, so this hook catches a hidden fragment
     * becoming visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        lazyLoad()
    }

    private fun lazyLoad() {
        // Worked case: a fragment added hidden gets onResume and is skipped. Later hide(false)
        // calls onHiddenChanged while it is resumed, so getData runs once.
        if (!loaded && !isHidden && isResumed) {
            loaded = true
            getData()
        }
    }

    fun showLoading() {
        // requireContext throws if the fragment is not attached.
        loadingUtils.showProgressDialog(requireContext())
    }

    fun hideLoading() {
        loadingUtils.closeProgressDialog()
    }

    override fun onDestroy() {
        loadingUtils.destory()
        super.onDestroy()
    }
}
