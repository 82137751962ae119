/*
 * Shows each MathChapterEnity as a row with its chapter name, a three-star rating taken from
 * score, and a text colour that marks answered chapters. bindFeedHolder reads the entity once per
 * bind and picks the star images and the colour from its fields. It then sets a tap listener that
 * opens MathDetailActivity with the chapter's type id, chapter id and name when
 * ClickUtil.canClick() returns true. VH holds the looked-up views, so rebinding a recycled row
 * only swaps values.
 */
package com.cl.babylearn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.babylearn.database.MathChapterEnity
import com.cl.babylearn.ui.MathDetailActivity
import com.cl.library.base.adapter.BaseListAdapter
import com.example.library.utils.ColorUtils

class MathChapterAdapter(mCon: Context, data : List<MathChapterEnity> = ArrayList(),
                         val mInf: LayoutInflater = LayoutInflater.from(mCon),
                         override var isNoMoreData: Boolean = false,
                         override var isLoadFailed: Boolean = false) :
    BaseListAdapter<MathChapterEnity>(mCon, data) {

    override fun createFeedHolder(parent: ViewGroup): FeedViewHolder {
        val view = mInf.inflate(R.layout.adapter_item_math_chapter, parent, false)
        return VH(view)
    }

    override fun bindFeedHolder(holder: FeedViewHolder, position: Int) {
        if (holder is VH) {
            val data=feedList.get(position)
            holder.apply {
                tv_name.text=feedList.get(position).chapterName
                // Stars fill from the left by score threshold: 15 or more gives three, 10 to 14
                // gives two, 1 to 9 gives one, and below 1 gives none. For example, score 12 fails
                // the first test and passes >=10, so only star3 gets stat_line. Every branch sets
                // all three images, because a recycled row would otherwise keep the previous
                // item's stars.
                if(data.score>=15){
                    star1.setImageResource(R.mipmap.star)
                    star2.setImageResource(R.mipmap.star)
                    star3.setImageResource(R.mipmap.star)
                }else if(data.score>=10){
                    star1.setImageResource(R.mipmap.star)
                    star2.setImageResource(R.mipmap.star)
                    star3.setImageResource(R.mipmap.stat_line)
                }else if(data.score>=1){
                    star1.setImageResource(R.mipmap.star)
                    star2.setImageResource(R.mipmap.stat_line)
                    star3.setImageResource(R.mipmap.stat_line)
                }else{
                    star1.setImageResource(R.mipmap.stat_line)
                    star2.setImageResource(R.mipmap.stat_line)
                    star3.setImageResource(R.mipmap.stat_line)
                }
                // Answered chapters get the lighter #999999 grey and the rest get #333333. Both
                // branches set a colour for the same recycling reason.
                if(data.answer){
                    tv_name.setTextColor(ColorUtils.parseColor("#999999"));
                }else{
                    tv_name.setTextColor(ColorUtils.parseColor("#333333"));
                }
                parent.setOnClickListener {
                    if(ClickUtil.canClick()){
                        MathDetailActivity.forward(data.typeId,data.chapterId,data.chapterName,mContext)
                    }
                }
            }
        }
    }

    class VH(root: View) : FeedViewHolder(root) {
        val parent: View = root
        val tv_name = root.findViewById<AppCompatTextView>(R.id.tv_name);
        val star1 = root.findViewById<AppCompatImageView>(R.id.star1);
        val star2 = root.findViewById<AppCompatImageView>(R.id.star2);
        val star3 = root.findViewById<AppCompatImageView>(R.id.star3);
    }
}
