/*
 * Lists MathTypeBean entries, each with a lock state worked out from its own lock value and the
 * previous item's. Unlocked rows show lock as progress out of 10 and open MathChapterActivity with
 * the item's id and title. Locked rows show the lock icon and only raise a toast asking the user
 * to finish the earlier chapters first. In both cases the tap is handled only when
 * ClickUtil.canClick() allows it.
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
import com.cl.babylearn.bean.MathTypeBean
import com.cl.babylearn.ui.MathChapterActivity
import com.cl.library.base.adapter.BaseListAdapter
import com.cl.library.utils.ToastUtils

class MathTypeAdapter(mCon: Context, data : ArrayList<MathTypeBean> = ArrayList(),
                         val mInf: LayoutInflater = LayoutInflater.from(mCon),
                      override var isNoMoreData: Boolean = false,
                         override var isLoadFailed: Boolean = false) :
    BaseListAdapter<MathTypeBean>(mCon, data) {

    override fun createFeedHolder(parent: ViewGroup): FeedViewHolder {
        val view = mInf.inflate(R.layout.adapter_item_math, parent, false)
        return VH(view)
    }

    override fun bindFeedHolder(holder: FeedViewHolder, position: Int) {
        if (holder is VH) {
            holder.apply {
                tv_name.text=feedList.get(position).title
                // A row is locked only when it is not the first, its own lock is 0 or less, and
                // the previous item's lock is not exactly 10. For example, item 2 with lock 0 is
                // unlocked after an item at lock 10 but locked after one at lock 7. Item 0 is
                // never locked.
                if(position!=0&&feedList.get(position).lock<=0&&(position<=0||feedList.get(position-1).lock!=10)){
                    iv_lock.visibility= View.VISIBLE
                    tv_num.visibility= View.GONE
                    tv_statu.text="未解锁"
                    // Locked rows still get a listener, so a recycled row never keeps the
                    // open-chapter action of an unlocked item.
                    parent.setOnClickListener {
                        if(ClickUtil.canClick()){
                            ToastUtils.showToast("请先完成前面的章节学习")
                        }
                    }
                }else{
                    iv_lock.visibility= View.GONE
                    tv_num.visibility= View.VISIBLE
                    // Shows lock against a fixed total, so lock 7 reads "7/10".
                    tv_num.text=feedList.get(position).lock.toString()+"/"+"10"
                    tv_statu.text="已解锁"
                    parent.setOnClickListener {
                        if(ClickUtil.canClick()){
                            MathChapterActivity.forward(feedList.get(position).id,feedList.get(position).title,mContext)
                        }
                    }
                }

            }
        }
    }

    class VH(root: View) : FeedViewHolder(root) {
        val parent: View = root
        val tv_name = root.findViewById<AppCompatTextView>(R.id.tv_name);
        val tv_statu = root.findViewById<AppCompatTextView>(R.id.tv_statu);
        val tv_num = root.findViewById<AppCompatTextView>(R.id.tv_num);
        val iv_lock = root.findViewById<AppCompatImageView>(R.id.iv_lock);
    }
}
