/*
 * Base list adapter over SmartBaseAdapter that exposes its data and load-state flags to
 * subclasses.
 */
package com.cl.library.base.adapter

import android.content.Context
import com.example.library.base.adapter.SmartBaseAdapter

/**
 * 描 述：列表适配器基类，构造时给出的数据直接显示，之后用 setData 整体替换
 */
abstract class BaseListAdapter<T>(val mContext: Context, data: List<T> = ArrayList()) : SmartBaseAdapter<T>(mContext) {

    abstract var isNoMoreData: Boolean

    abstract var isLoadFailed: Boolean

    /**
     * Returns an empty list instead of null before any data is set.
     */
    val feedList: List<T>
        get() = mData ?: emptyList()

    init {
        // An empty initial list skips setData.
        if (data.isNotEmpty()) setData(data)
    }

    fun setData(data: List<T>) {
        // toMutableList builds a new list, so the caller's list, which may be read-only, is not
        // the one handed over.
        addData(data.toMutableList())
    }
}
