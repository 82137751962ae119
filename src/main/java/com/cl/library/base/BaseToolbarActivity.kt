package com.cl.library.base

/**
 * 描 述：带 Toolbar 的 Activity 基类，子类在 setSupportActinBar() 中设置自己的 Toolbar，标题由布局中的 toolbar_title 显示
 */
abstract class BaseToolbarActivity(private val layoutId: Int) : BaseCompatActivity() {

    abstract fun setSupportActinBar()

    override fun getLayoutId() = layoutId

    override fun initToolbar() {
        setSupportActinBar()
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
