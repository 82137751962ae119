/*
 * Shows a fixed list of four knowledge categories in a vertical RecyclerView through
 * KnowledgeAdapter, with the tab title set in initView; nothing is loaded from elsewhere.
 */
package com.cl.babylearn.ui

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cl.babylearn.R
import com.cl.babylearn.adapter.KnowledgeAdapter
import com.cl.babylearn.bean.KnowledgeTypeBean
import com.cl.library.base.fragment.LazyFragment

class KnowledgeFragment : LazyFragment() {
    /**
     * Built once on first use; each entry holds a type id from 1 to 4, a label and an image, and
     * none of the ids is 0, which KnowledgeDetailActivity rejects as a type.
     */
    val typeList: ArrayList<KnowledgeTypeBean> by lazy {
        val typeList = ArrayList<KnowledgeTypeBean>(4)
        typeList.add(KnowledgeTypeBean(1,"自然科学", R.mipmap.k1))
        typeList.add(KnowledgeTypeBean(2,"历史文化", R.mipmap.k2))
        typeList.add(KnowledgeTypeBean(3,"生活常识", R.mipmap.k3))
        typeList.add(KnowledgeTypeBean(4,"文学知识", R.mipmap.k4))
        typeList
    }
    /**
     * Lazy, so requireActivity is first called when initView sets the adapter, after the fragment
     * is attached.
     */
    val adapter: KnowledgeAdapter by lazy {
        KnowledgeAdapter(requireActivity(), typeList)
    }
    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.main_tab_text_2)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }
    /**
     * Nothing is fetched, since the list is built locally in typeList.
     */
    override fun getData() {

    }
    override fun getLayoutId(): Int = R.layout.fragment_knowledge

}
