/*
 * Lists the math chapters of one type in a RecyclerView. forward packs the type and title into the
 * intent, and initView reads them back and sets the toolbar title. It then subscribes to the DAO's
 * LiveData for that type, so each chapter list it emits replaces the adapter's data while the
 * activity is active.
 */
package com.cl.babylearn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cl.babylearn.R
import com.cl.babylearn.adapter.MathChapterAdapter
import com.cl.babylearn.database.DbManager
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.LogUtil
import com.cl.library.view.ItemDivider16Decoration
import com.jrzb.dsp.database.MathChapterDao

class MathChapterActivity : BaseToolbarActivity(R.layout.activity_chapter) {

    companion object {
        /**
         * The "type" and "title" keys must match the ones initView reads.
         */
        fun forward(type: Int, title: String, ctx: Context) {
            val intent = Intent(ctx, MathChapterActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            ctx.startActivity(intent)
        }
    }


    var mType = 0
    var mTitle = ""
    override fun setSupportActinBar() {
        setSupportActionBar(findViewById(R.id.toolBar))
    }

    val adapter: MathChapterAdapter by lazy {
        MathChapterAdapter(this)
    }

    /**
     * Null while no database is open; the chapter list then never loads.
     */
    val chapterDao: MathChapterDao? by lazy {
        DbManager.getInstance(this).mathChapterDao
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras fall back to type 0 and an empty title.
        mType = intent?.getIntExtra("type", 0) ?: 0
        mTitle = intent?.getStringExtra("title") ?: ""
        findViewById<TextView>(R.id.toolbar_title).text = mTitle
        findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(ItemDivider16Decoration())
        // The observer is bound to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        chapterDao?.getChapters(mType)?.observe(this, Observer {
            adapter.setData(it)
            LogUtil.i("fasfasdfa", it.toString())
        })
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }
}
