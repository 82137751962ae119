/*
 * Shows a screen listing every music entry returned by the DAO, titled with a caller-supplied
 * string. forward packs a type and a title into the launch intent, and initView reads them back.
 * initView then runs the DAO query inside a Completable and, once that finishes, hands the result
 * to the adapter and attaches it to the RecyclerView.
 */
package com.cl.babylearn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.cl.babylearn.R
import com.cl.babylearn.adapter.MusicAdapter
import com.cl.babylearn.database.DbManager
import com.cl.babylearn.database.MusicEntity
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.StatusBarUtil
import com.example.library.extentions.dispatchDefault
import com.jrzb.dsp.database.MusicDao

import io.reactivex.Completable

class MusicListActivity : BaseToolbarActivity(R.layout.activity_music_list) {
    var mType =  0
    var mTitle = ""
    override fun setSupportActinBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        StatusBarUtil.setSinkStatusBar(this,false)
    }

    var list :MutableList<MusicEntity> = mutableListOf()

    val adapter:MusicAdapter by lazy { MusicAdapter(this) }
    val musicDao: MusicDao? by lazy { DbManager.getInstance(this).musicDao }
    override fun initView(savedInstanceState: Bundle?) {
        // A null intent or a missing extra falls back to type 0 and an empty title.
        mType = intent?.getIntExtra("type",0)?:0
        mTitle= intent?.getStringExtra("title")?:""
        findViewById<TextView>(R.id.musicTitleView).text = mTitle
        Completable.fromAction {
            // While no database is open, the DAO is null and the list falls back to empty, so
            // the adapter still gets a non-null list.
            list = musicDao?.musicList() ?: mutableListOf()
        }.dispatchDefault().subscribe {
            // The action reassigned the list field, so reading it here after completion sees the
            // loaded rows. The adapter is attached only after its data is set.
            adapter.setData(list)
            findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        }
    }
    companion object{
        /**
         * The extra keys "type" and "title" must match the ones initView reads.
         */
        fun forward(type : Int, title:String, ctx: Context){
            val i = Intent(ctx,MusicListActivity::class.java)
            i.putExtra("type", type)
            i.putExtra("title", title)
            ctx.startActivity(i)
        }
    }
}
