/*
 * Wraps the inflated footer layout in a view holder that exposes its progress bar, end image and
 * failure text; instances come only from the companion factory, since the constructor is private.
 */
package com.example.library.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cl.library.R

/**
 * 描 述：加载更多的 View Holder
 */
class LoadingMoreViewHolder private constructor(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
    val progress: ProgressBar = view.findViewById(R.id.loadProgress)
    val end: ImageView = view.findViewById(R.id.loadingEnd)
    val failed: TextView = view.findViewById(R.id.loadFailed)

    companion object {

        fun createLoadingMoreViewHolder(context: Context, parent: ViewGroup): LoadingMoreViewHolder {
            // With attachToRoot false, the footer gets the parent's layout params but is left for
            // RecyclerView to attach.
            val footer = LayoutInflater.from(context).inflate(R.layout.loading_footer, parent, false)
            return LoadingMoreViewHolder(footer)
        }
    }

}
