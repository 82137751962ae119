/*
 * Binds each KnowledgeTypeBean to a row inflated from adapter_item_knowledge, showing its title
 * and an icon loaded through GlideUtils with rounded corners. Tapping a row opens
 * KnowledgeDetailActivity with that item's id and title, but only when ClickUtil.canClick()
 * returns true. VH looks up the row's views once, so binding only sets values on them.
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
import com.cl.babylearn.bean.KnowledgeTypeBean
import com.cl.babylearn.ui.KnowledgeDetailActivity
import com.cl.library.base.adapter.BaseListAdapter
import com.example.library.image.GlideUtils

class KnowledgeAdapter(mCon: Context, data: ArrayList<KnowledgeTypeBean>,
                       val mInf: LayoutInflater = LayoutInflater.from(mCon),
                       override var isNoMoreData: Boolean = false,
                       override var isLoadFailed: Boolean = false) :
    BaseListAdapter<KnowledgeTypeBean>(mCon, data) {

    /**
     * The row is inflated against parent without being attached, so the list sets the layout
     * params and adds the view itself.
     */
    override fun createFeedHolder(parent: ViewGroup): FeedViewHolder {
        val view = mInf.inflate(R.layout.adapter_item_knowledge, parent, false)
        return VH(view)
    }

    override fun bindFeedHolder(holder: FeedViewHolder, position: Int) {
        if (holder is VH) {
            holder.apply {
                tv_name.text=feedList.get(position).title
                GlideUtils.loadImagewithCorner(mContext,feedList.get(position).icon,imageview,2)
                // The listener keeps the position from bind time and reads feedList again on tap,
                // so that index must still exist in the list when the row is clicked.
                parent.setOnClickListener {
                    if(ClickUtil.canClick()){
                        KnowledgeDetailActivity.forward(feedList.get(position).id,feedList.get(position).title,mContext)
                    }
                }

            }
        }
    }

    class VH(root: View) : FeedViewHolder(root) {
        val parent: View = root
        val tv_name = root.findViewById<AppCompatTextView>(R.id.tv_name);
        val imageview = root.findViewById<AppCompatImageView>(R.id.imageview);
    }
}
