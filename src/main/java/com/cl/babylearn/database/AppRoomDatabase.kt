/*
 * Room database whose four abstract accessors expose the DAOs for knowledge questions, chapters,
 * math questions and music. Room generates the implementation when DbManager builds it.
 */
package com.cl.babylearn.database

import androidx.room.RoomDatabase

import com.jrzb.dsp.database.KnowledgeQuestionDao
import com.jrzb.dsp.database.MathChapterDao
import com.jrzb.dsp.database.MathQuestionDao
import com.jrzb.dsp.database.MusicDao

abstract class AppRoomDatabase : RoomDatabase() {
    abstract fun knowDao(): KnowledgeQuestionDao //获取知识表

    abstract fun chapterDao(): MathChapterDao //大章节
    abstract fun mathDao(): MathQuestionDao //小题

    abstract fun musicDao(): MusicDao //音乐
}
