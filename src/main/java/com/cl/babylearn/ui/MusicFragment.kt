/*
 * Shows the grouped music catalogue in a list screen under a white status bar. initView sets the
 * status bar and title, loads InitMusicData.musicData2() into a MusicTypeAdapter and attaches it
 * to the RecyclerView, while onHiddenChanged reapplies the white status bar whenever the fragment
 * is shown again.
 */
package com.cl.babylearn.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cl.babylearn.R
import com.cl.babylearn.adapter.MusicTypeAdapter
import com.cl.babylearn.base.InitMusicData
import com.cl.library.base.fragment.LazyFragment
import com.cl.library.utils.StatusBarUtils

class MusicFragment : LazyFragment() {

    /**
     * Created lazily because requireActivity() throws when the fragment is not attached; its first
     * use is in initView, after the view exists.
     */
    private val adapter by lazy {
        MusicTypeAdapter(requireActivity())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            StatusBarUtils.setStatusBar(
                activity,
                R.color.white
            )
        }
    }

    override fun getLayoutId(): Int {

        return R.layout.fragment_knowledge
    }

    override fun initView() {
        StatusBarUtils.setStatusBar(
            activity,
            R.color.white
        )

        requireView().findViewById<TextView>(R.id.tv_title).text =getString(R.string.music_title)
        adapter.setData(InitMusicData.musicData2())
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter =adapter
    }




    override fun getData() {


    }
}
