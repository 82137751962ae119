/*
 * Application entry point: after the base class fills its statics, it opens the database of the
 * user id saved in preferences, through DbManager.
 */
package com.cl.babylearn

import com.cj.util.app.GlobalApplication
import com.cl.babylearn.database.DbManager
import com.example.library.localdata.PreferenceWarp

class App : GlobalApplication() {
    override fun onCreate() {
        super.onCreate()
        // 打开当前用户的数据库；首次查询时 Room 建表并写入默认数据
        DbManager.getInstance(this).openDb(PreferenceWarp.userId)
    }
}
