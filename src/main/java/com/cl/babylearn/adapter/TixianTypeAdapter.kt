/*
 * Shows a list of strings as selectable labels, where the item at currentIndex, if present, gets
 * the checked background and all others get the unchecked one. Tapping a label moves the selection
 * there and redraws the whole list.
 */
package com.cl.babylearn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView

import com.cl.babylearn.R
import com.cl.library.base.adapter.BaseListAdapter

class TixianTypeAdapter(
    mCon: Context,
    data: MutableList<String> = mutableListOf(),
    val mInf: LayoutInflater = LayoutInflater.from(mCon),
    override var isNoMoreData: Boolean = false,
    override var isLoadFailed: Boolean = false
) : BaseListAdapter<String>(mCon, data) {

    /**
     * Starts at 0, so the first item is shown as selected at first, and any value outside the list
     * leaves no item highlighted.
     */
    var currentIndex:Int=0

    override fun createFeedHolder(parent: ViewGroup): FeedViewHolder =
        VH(mInf.inflate(R.layout.adapter_item_tixian, parent, false))

    override fun bindFeedHolder(holder: FeedViewHolder, position: Int) {
        if (holder is VH) {
            holder.tv_title.text = feedList[position]

            if (currentIndex==position) {
                holder.tv_title.background= AppCompatResources.getDrawable(mContext,R.drawable.type_check_correct)
            }else{
                holder.tv_title.background= AppCompatResources.getDrawable(mContext,R.drawable.type_uncheck_correct)
            }

            // notifyDataSetChanged rebinds every visible row so the previously selected label
            // loses its checked background. Updating only this row would leave two labels checked.
            holder.tv_title.setOnClickListener {
                   currentIndex=position
                   notifyDataSetChanged()
            }
        }
    }


    class VH(root: View) : FeedViewHolder(root) {

        val parent: View = root

        val tv_title: AppCompatTextView = root.findViewById(R.id.tv_title)
    }
}
