/*
 * App-wide helpers that pull the application context, handler and main-thread id from
 * GlobalApplication and use them for process checks, version lookup and clipboard copy, plus
 * private keyboard, install-prompt and UI-thread helpers. The getters have no backing field, so
 * every access calls GlobalApplication again. runOnUIThread runs a task at once or posts it to the
 * handler. isMainProcess compares the package name with the process name found by scanning the
 * running app processes.
 */
package com.cl.library.utils

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Process
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.cj.util.app.GlobalApplication

import java.io.File

object AppUtils {
    /**
     * 获取上下文
     */
    val context: Context
        get() {
            return GlobalApplication.getContext()
        }

    /**
     * 获取Handler
     */
    private val handler: Handler
        get() {
            return GlobalApplication.getHandler()
        }

    /**
     * 获取主线程的id
     */
    private val mainThreadId: Int
        get() {
            return GlobalApplication.getMainThreadId()
        }

    /**
     * 系统绝对目录
     */
    private val sdPath: File?
        get() {
            var file: File? = null
            // Returns null when external storage is not mounted, so callers must handle a missing
            // path.
            val isSdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            if (isSdCardExist) {
                file = Environment.getExternalStorageDirectory()
            }
            return file
        }

    private fun isRunOnUIThread(): Boolean {
        // Process.myTid is the calling thread's id, so this is true only on the thread whose id
        // GlobalApplication reports.
        return Process.myTid() == mainThreadId
    }

    private fun getAppVersionName(context: Context): String? {
        var versionName: String? = null
        try {
            val packageInfo =
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            versionName = packageInfo.versionName
            // A null or empty name becomes "", so null is returned only when the lookup throws.
            if (versionName == null || versionName.length <= 0) {
                return ""
            }
        } catch (e: Exception) {
            Log.e("VersionInfo", "Exception", e)
        }
        return versionName
    }

    private fun openSoftInput(et: EditText) {
        val imm =
            et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED)
    }

    private fun hideSoftInput(et: EditText) {
        val imm = et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun promptInstall(context: Context, data: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(data, "application/vnd.android.package-archive")
        // A new-task flag lets this start an activity from a non-Activity context such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun copy2clipboard(context: Context, text: String) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("clip", text))
    }

    private fun runOnUIThread(r: Runnable) {
        if (isRunOnUIThread()) {
            // On the main thread the task runs at once, before this returns; from other threads it
            // is queued and runs later.
            r.run()
        } else {
            handler.post(r)
        }
    }

    /**
     * 获取当前进程名称
     */
    private fun getCurrentProcessName(): String {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName = ""
        // The loop never breaks, so the last matching entry wins; if none matches, the result
        // stays "".
        for (process in manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName
    }

    /**
     * 是否为主进程
     */
    fun isMainProcess(): Boolean {
        // The process named exactly after the package counts as main; an empty name from the scan
        // gives false.
        return context.getPackageName() == getCurrentProcessName()
    }

    fun verNameF(): String {
        var version: String
        try {
            val packageName = context.getPackageName()
            val packageInfo = context.getPackageManager().getPackageInfo(packageName, 0)
            version = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Only a missing package falls back to ""; other exceptions propagate to the caller.
            version = ""
        }

        return version
    }
}
