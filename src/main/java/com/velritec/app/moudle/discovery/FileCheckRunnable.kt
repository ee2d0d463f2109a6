/*
 * NotiPrewActivity.checkLocalFile starts this on a background thread to compare the local file's
 * byte count with the server's Content-Length for the picture URI. A match sends message 0 to the
 * activity's handler, and a mismatch shows the download bar on the UI thread.
 */
package com.velritec.app.moudle.discovery

import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL
import com.obratra.base.util.ViewUtils

/**
 * 本地文件大小与服务器上的文件大小一致时，通知界面
 */
internal class FileCheckRunnable(private val activity: NotiPrewActivity, private val file: File?) : Runnable {

    override fun run() {

        var url: URL? = null
        var conn: HttpURLConnection? = null
        try {
            val localSize = FileInputStream(file).use { it.available() }
            url = URL(activity.picture.pictureUri)
            conn = url.openConnection() as HttpURLConnection
            // contentLength is -1 when the server sends no length, and that never equals a local
            // size, so the bar is shown.
            val onlineSize = conn.contentLength
            if (localSize == onlineSize) {
                activity.handler.sendEmptyMessage(0)
            } else {
                // An incomplete local file is offered for download again.
                activity.runOnUiThread { ViewUtils.show(activity.ll_bottom) }
            }
        } catch (e: Exception) {
            // Any failure, including a null or missing file, is only printed, and neither the
            // handler nor the bar is touched.
            e.printStackTrace()
        } finally {
            conn?.disconnect()
        }

    }
}
