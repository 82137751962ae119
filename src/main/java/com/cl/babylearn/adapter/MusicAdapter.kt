/*
 * Binds a list of MusicEntity rows, each showing a title and a time, into holders inflated from
 * adapter_item_music, and opens MusicPlayerActivity for a tapped row. createFeedHolder builds a VH
 * that looks up its views once, and bindFeedHolder fills them from feedList and attaches the click
 * listener.
 */
package com.cl.babylearn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.babylearn.database.MusicEntity
import com.cl.babylearn.ui.MusicPlayerActivity
import com.cl.library.base.adapter.BaseListAdapter

class MusicAdapter(
    mCon: Context,
    data: MutableList<MusicEntity> = mutableListOf(),
    val mInf: LayoutInflater = LayoutInflater.from(mCon),
    override var isNoMoreData: Boolean = false,
    override var isLoadFailed: Boolean = false
) : BaseListAdapter<MusicEntity>(mCon, data) {

    override fun createFeedHolder(parent: ViewGroup): FeedViewHolder =
        VH(mInf.inflate(R.layout.adapter_item_music, parent, false))

    /**
     * Only VH holders are filled, and any other holder type from the base class is left untouched.
     */
    override fun bindFeedHolder(holder: FeedViewHolder, position: Int) {
        if (holder is VH) {
            val entity = feedList[position]

            holder.title.text = entity.title
            holder.time.text = entity.time

            // The row's list position, not the entity's id, is what gets passed to the player, and
            // a tap does nothing while ClickUtil.canClick() returns false.
            holder.parent.setOnClickListener {
                if (ClickUtil.canClick()) {
                    MusicPlayerActivity.forward(position,mContext)
                }
            }
        }
    }


    class VH(root: View) : FeedViewHolder(root) {

        val parent: View = root

        val title: AppCompatTextView = root.findViewById(R.id.title)
        val time: AppCompatTextView = root.findViewById(R.id.time)
    }
}
