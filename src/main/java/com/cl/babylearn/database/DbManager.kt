/*
 * Keeps one process-wide manager that opens a per-user Room database, naming the file user_ plus
 * the MD5 of the user id. The DAO properties return null until openDb is called. When a database
 * file is first created, seed data is inserted through those same properties and a preference flag
 * records success or failure. An event is posted on success. Switching users closes the current
 * database before the next one is built.
 */
package com.cl.babylearn.database

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.cl.babylearn.base.InitKnowData
import com.cl.babylearn.base.InitMathData
import com.cl.babylearn.base.InitMusicData
import com.cl.library.constant.BusMessage
import com.cl.library.utils.LogUtil
import com.cl.library.utils.MD5Utils
import com.cl.library.utils.ToastUtils
import com.example.library.extentions.dispatchDefault
import com.example.library.localdata.PreferenceWarp
import com.jrzb.dsp.database.KnowledgeQuestionDao
import com.jrzb.dsp.database.MathChapterDao
import com.jrzb.dsp.database.MathQuestionDao
import com.jrzb.dsp.database.MusicDao

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

import org.greenrobot.eventbus.EventBus

class DbManager private constructor(
    val context: Context
) {
    companion object {
        @Volatile
        private var instance: DbManager? = null
        /**
         * Double-checked locking: the volatile check skips the lock once the instance is set, and
         * the inner check stops two racing threads from each creating a manager. Context arguments
         * passed on later calls are ignored.
         */
        fun getInstance(context: Context) =
            instance
                ?: synchronized(DbManager::class.java) {
                    instance
                        ?: DbManager(
                            context
                        ).also { instance = it }
                }
    }

    private var database: AppRoomDatabase? = null
    private var currentUserId: String? = null
    private val DB_NAME_FORMAT = "user_%s"

    /**
     * The same user returns early, while a different user first closes the old database. Example:
     * calling openDb("a") twice builds only once, then openDb("b") closes a's database and builds
     * the one for b.
     */
    fun openDb(userId: String) {
        currentUserId?.let {
            if (it != userId) {
                closeDb()
            } else {
                return
            }
        }
        currentUserId = userId
        val dbName = MD5Utils.getMD5(userId)
        LogUtil.i("dbmanage", "openDb:start")
        database = Room.databaseBuilder(this.context, AppRoomDatabase::class.java, String.format(DB_NAME_FORMAT, dbName))
            .addCallback(object : RoomDatabase.Callback() {
                // Seeds the initial data when the database file is first created
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    LogUtil.i("dbmanage", "onCreate:start")
                    // Seeding goes through the nullable DAO properties, so any insert is skipped
                    // if database is unset at that moment. On error the flag becomes false and a
                    // toast is shown. On completion the flag becomes true and initAllData is
                    // posted.
                    Completable.fromAction {
                        LogUtil.i("dbmanage", "fromAction:start")
                        knowDao?.insertKnows(InitKnowData.knowData())
                        mathChapterDao?.insertChapter(InitMathData.chapterData())
                        mathDao?.insertMath(InitMathData.mathData())
                        musicDao?.insertMusic(InitMusicData.musicData())
                    }
                        .dispatchDefault().subscribeBy(onError = {
                            ToastUtils.showToast("初始化数据失败，请关闭app后重新打开")
                            PreferenceWarp.defaultData = false
                        }, onComplete = {
                            LogUtil.i("dbmanage", "onComplete:${PreferenceWarp.defaultData}")
                            PreferenceWarp.defaultData = true

                            EventBus.getDefault().post(BusMessage(BusMessage.initAllData))
                        })
                }
            }).fallbackToDestructiveMigration()
            .build()
    }

    fun closeDb() {
        database?.close()
        // This is an empty string, not null, so the next openDb compares ids instead of skipping
        // the check.
        currentUserId = ""
    }

    //知识表
    val knowDao: KnowledgeQuestionDao?
        get() = database?.knowDao()
    //大章节
    val mathChapterDao: MathChapterDao?
        get() = database?.chapterDao()
    /**
     * Like the other DAO properties, this is fetched from database on every access and is null
     * until openDb runs.
     */
    val mathDao: MathQuestionDao?
        get() = database?.mathDao()
    val musicDao: MusicDao?
        get() = database?.musicDao()
}
