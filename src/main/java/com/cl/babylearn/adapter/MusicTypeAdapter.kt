/*
 * Renders a list of music groups as cards, each with a heading, three cover images, three titles
 * taken from the first three entries of its group, and a more link. bindFeedHolder picks the
 * heading and the three bundled cover images by the card's position. Card 0 and card 1 each get
 * their own set, and every later card shares a third set. Tapping an entry opens
 * MusicPlayerActivity, and the more link opens MusicListActivity with the card position and its
 * heading.
 */
package com.cl.babylearn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.babylearn.database.MusicEntity
import com.cl.babylearn.ui.MusicListActivity
import com.cl.babylearn.ui.MusicPlayerActivity
import com.cl.library.base.adapter.BaseListAdapter
import com.example.library.image.GlideUtils

class MusicTypeAdapter(
    mCon: Context,
    data: MutableList<MutableList<MusicEntity>> = mutableListOf(),
    val mInf: LayoutInflater = LayoutInflater.from(mCon),
    override var isNoMoreData: Boolean = false,
    override var isLoadFailed: Boolean = false
) : BaseListAdapter<List<MusicEntity>>(mCon, data) {

    override fun createFeedHolder(parent: ViewGroup): FeedViewHolder =
        VH(mInf.inflate(R.layout.adapter_type_music, parent, false))

    override fun bindFeedHolder(holder: FeedViewHolder, position: Int) {
        if (holder is VH) {
            // Every group must hold at least three entries, because indices 0 to 2 are read
            // directly and a shorter group throws IndexOutOfBoundsException during binding.
            val data: List<MusicEntity> = feedList[position]

            holder.tv_1.text = data[0].title
            holder.tv_2.text = data[1].title
            holder.tv_3.text = data[2].title

            // The heading is read from tv_title when the link is tapped, not now, so it picks up
            // the text set further down in this same bind.
            holder.ll_more.setOnClickListener {
                MusicListActivity.forward(position,holder.tv_title.text.toString(),mContext)
            }

            // The player is given the entity's id converted to Int minus one, not the card
            // position, so an entry with id 7 is passed as 6.
            holder.ll_1.setOnClickListener {
                if (ClickUtil.canClick())
                    MusicPlayerActivity.forward(data[0].id.toInt()-1, mContext)
            }
            holder.ll_2.setOnClickListener {
                if (ClickUtil.canClick())
                    MusicPlayerActivity.forward(data[1].id.toInt()-1, mContext)
            }
            holder.ll_3.setOnClickListener {
                if (ClickUtil.canClick())
                    MusicPlayerActivity.forward(data[2].id.toInt()-1, mContext)
            }
            // Headings and covers are fixed per position and do not depend on the group's data.
            // Positions 2 and above all fall into the last branch.
            if (position == 0) {
                holder.tv_title.text = "热门精选"
                GlideUtils.loadImagewithCorner(mContext, R.mipmap.mu1, holder.iv_1, 0)
                GlideUtils.loadImagewithCorner(mContext, R.mipmap.mu2, holder.iv_2, 0)
                GlideUtils.loadImagewithCorner(mContext, R.mipmap.mu3, holder.iv_3, 0)
            } else if (position == 1) {
                holder.tv_title.text = "猜你喜欢"
                GlideUtils.loadImagewithCorner(mContext, R.mipmap.mu4, holder.iv_1, 0)
                GlideUtils.loadImagewithCorner(mContext, R.mipmap.mu5, holder.iv_2, 0)
                GlideUtils.loadImagewithCorner(mContext, R.mipmap.mu6, holder.iv_3, 0)
            } else {
                holder.tv_title.text = "为你推荐"
                GlideUtils.loadImagewithCorner(mContext, R.mipmap.mu7, holder.iv_1, 0)
                GlideUtils.loadImagewithCorner(mContext, R.mipmap.mu8, holder.iv_2, 0)
                GlideUtils.loadImagewithCorner(mContext, R.mipmap.mu9, holder.iv_3, 0)
            }
        }
    }


    class VH(root: View) : FeedViewHolder(root) {

        val parent: View = root

        val ll_1: LinearLayout = root.findViewById(R.id.ll_1)
        val ll_2: LinearLayout = root.findViewById(R.id.ll_2)
        val ll_3: LinearLayout = root.findViewById(R.id.ll_3)
        val ll_more: LinearLayout = root.findViewById(R.id.ll_more)

        val iv_1: AppCompatImageView = root.findViewById(R.id.iv_1)
        val iv_2: AppCompatImageView = root.findViewById(R.id.iv_2)
        val iv_3: AppCompatImageView = root.findViewById(R.id.iv_3)
        val tv_title: AppCompatTextView = root.findViewById(R.id.tv_title)
        val tv_1: AppCompatTextView = root.findViewById(R.id.tv_1)
        val tv_2: AppCompatTextView = root.findViewById(R.id.tv_2)
        val tv_3: AppCompatTextView = root.findViewById(R.id.tv_3)
    }
}
