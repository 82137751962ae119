/*
 * Shows four arithmetic practice categories (addition, subtraction, multiplication, division) as
 * cards in a two-column grid, each with a count from the math chapter DAO. initView attaches the
 * lazily built adapter to the RecyclerView. getData subscribes to the LiveData from
 * getMathTypeAnswer(true) and rebuilds the full four-item list on every emission. Counts are taken
 * by position in the query result, and missing rows or a null result become zero.
 */
package com.cl.babylearn.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cl.babylearn.R
import com.cl.babylearn.adapter.MathTypeAdapter
import com.cl.babylearn.bean.MathTypeBean
import com.cl.babylearn.bean.MathTypeCount
import com.cl.babylearn.database.DbManager
import com.cl.library.base.fragment.LazyFragment
import com.jrzb.dsp.database.MathChapterDao

class MathFragment: LazyFragment(){

    /**
     * Built on first access, from initView or the first emission, so the fragment must already be
     * attached for requireActivity to succeed.
     */
    val adapter  by lazy {
        MathTypeAdapter(requireActivity())
    }

    val dao by lazy {
        DbManager.getInstance(requireActivity()).mathChapterDao
    }
    override fun getData() {
        // The observer is bound to this fragment's lifecycle. While no database is open,
        // dao is null and the adapter never receives data.
        dao?.getMathTypeAnswer(true)?.observe(this,object :Observer<List<MathTypeCount>>{
            override fun onChanged(t: List<MathTypeCount>?) {
                if (t!=null){
                    // Row i of the result feeds category i+1. For example, two rows with counts 5
                    // and 3 give addition 5, subtraction 3, multiplication 0 and division 0.
                    val data = ArrayList<MathTypeBean>(4)
                    if(t.size>=1){
                        data.add(MathTypeBean(1,"学加法",t[0].count))
                    }else{
                        data.add(MathTypeBean(1,"学加法",0))

                    }
                    if(t.size>=2){
                        data.add(MathTypeBean(2,"学减法", t[1].count))
                    }else{

                        data.add(MathTypeBean(2,"学减法",0))
                    }
                    if(t.size>=3){
                        data.add(MathTypeBean(3,"学乘法", t[2].count))
                    }else{

                        data.add(MathTypeBean(3,"学乘法",0))
                    }
                    if(t.size>=4){
                        data.add(MathTypeBean(4,"学除法", t[3].count))
                    }else{
                        data.add(MathTypeBean(4,"学除法",0))
                    }

                    adapter.setData(data)
                }else{
                    // A null emission still produces all four categories with zero counts, so the
                    // grid never shrinks.
                    val data = ArrayList<MathTypeBean>(4)
                    data.add(MathTypeBean(1,"学加法",0))
                    data.add(MathTypeBean(2,"学减法",0))
                    data.add(MathTypeBean(3,"学乘法",0))
                    data.add(MathTypeBean(4,"学除法",0))
                    adapter.setData(data)
                }
            }
        })
    }

    override fun initView() {

        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.main_tab_text_3)
        // Two spans, so the four categories lay out as two rows of two.
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager  = GridLayoutManager(requireContext(),2)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter =  adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge
    }

}
