package com.cl.library.utils

import android.media.MediaScannerConnection
import android.net.Uri

/**
 *
 * describe: 下载成功图片/图片加入系统相册
 */
object DownLoadImageUtilsCopy : MediaScannerConnection.MediaScannerConnectionClient {

    //创建MediaScannerConnection对象
    val sMediaScannerConnection by lazy {
        MediaScannerConnection(AppUtils.context, this)
    }

    /**
     * Read by onMediaScannerConnected, so it must be set before connect() is called, which
     * showSaveSuccess does.
     */
    var filePath: String = ""

    override fun onMediaScannerConnected() {
        sMediaScannerConnection.scanFile(filePath, "image/*")
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        sMediaScannerConnection.disconnect()
    }

    @Synchronized
    fun showSaveSuccess(path: String) {
        filePath = path
        insertImage()
    }

    fun insertImage() {
        //扫描图片建立索引
        sMediaScannerConnection.connect()
    }
}
