/*
 * Base Activity that owns one LoadingUtils for showing and hiding a progress dialog.
 */
package com.cl.library.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 描 述：Activity 基类，onCreate 中依次 setContentView(getLayoutId())、initToolbar()、initView(savedInstanceState)
 */
abstract class BaseCompatActivity : AppCompatActivity() {
    /**
     * One loader per activity, released in onDestroy.
     */
    private val loadingUtils = LoadingUtils()

    abstract fun getLayoutId(): Int

    abstract fun initToolbar()

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // The toolbar is set up after setContentView, so findViewById can see the layout's
        // toolbar.
        initToolbar()
        initView(savedInstanceState)
    }

    fun showLoading() {
        loadingUtils.showProgressDialog(this)
    }

    fun hideLoading() {
        loadingUtils.closeProgressDialog()
    }

    override fun onDestroy() {
        // The loading dialog is released before super.onDestroy, while the window still exists.
        loadingUtils.destory()
        super.onDestroy()
    }
}
