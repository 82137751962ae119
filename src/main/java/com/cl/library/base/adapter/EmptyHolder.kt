/*
 * ViewHolder for an empty-list placeholder.
 */
package com.cl.library.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 描 述：列表无数据时显示的 View Holder
 */
class EmptyHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        /**
         * Falls back to the parent's context when none is given. attachToRoot is false because
         * RecyclerView attaches item views itself.
         */
        fun createEmptyHolder(context: Context?, parent: ViewGroup, layoutId: Int): EmptyHolder =
            EmptyHolder(LayoutInflater.from(context ?: parent.context).inflate(layoutId, parent, false))
    }
}
