/*
 * Base RecyclerView adapter that shows nothing until the first addData call, then shows either one
 * empty-state row or one row per data item. Subclasses supply feed rows through createFeedHolder
 * and bindFeedHolder. The empty row comes from EmptyHolder and can be bound through
 * bindEmptyHolder. The first flag and mData are read by getItemCount and getItemViewType.
 */
package com.example.library.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cl.library.R
import com.cl.library.base.adapter.EmptyHolder

/**
 * 描 述：底层基类，主要是对数据和显示的初步封装，不要直接用，父类定一些公共的接口之类
 */
abstract class SmartBaseAdapter<T>(
        private var mContext: Context?, val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext),
        var first: Boolean = true,
        val emptyView: Int = R.layout.nodata_list,
        private val gridRow: Int = 1,
        var mData: MutableList<T>? = null) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    open class FeedViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)

    /**
     * Page 1 replaces the list and redraws everything. Later pages append and notify only the
     * inserted range: 10 existing items plus 5 new ones gives an insert at position 10 with size
     * 5.
     */
    fun addData(data: MutableList<T>?, pageNum: Int = 1) {
        if (pageNum == 1) mData?.clear()
        first = false
        if (mData == null || pageNum == 1) {
            mData = data
            notifyDataSetChanged()
        } else {
            data?.let {
                mData?.addAll(it)
                notifyItemRangeInserted(mData!!.size - it.size, it.size)
            }
        }
    }

    private fun getDataItemCount(): Int {
        return mData?.size ?: 0
    }

    override fun getItemCount(): Int {
        // Before any addData call the list has zero rows, so no empty row appears before data
        // arrives.
        if (first) return 0
        // A null or empty list still yields exactly one row, which is the empty view.
        return if (getDataItemCount() == 0) 1 else getDataItemCount()
    }

    // 0: empty view, 1: feed view
    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the data is empty, not on the position.
        return if (getDataItemCount() == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // 根据不同的数据类型 绑定不同的itemView
        return when (viewType) {
            0 -> EmptyHolder.createEmptyHolder(mContext, parent, emptyView)
            1 -> createFeedHolder(parent)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is FeedViewHolder) {
            bindFeedHolder(holder, position)
        } else if (holder is EmptyHolder) {
            bindEmptyHolder(holder, position)
        }

    }

    abstract fun bindFeedHolder(holder: FeedViewHolder, position: Int)

    abstract fun createFeedHolder(parent: ViewGroup): FeedViewHolder

    open fun bindEmptyHolder(holder: EmptyHolder, position: Int) {
    }

    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager is GridLayoutManager) {
            (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Only the empty row at position 0 spans gridRow columns. With the default of
                    // 1 it takes a single column like a feed row.
                    return if (getItemViewType(position) == 0 && position == 0) gridRow else 1
                }
            }
        }
    }

}
