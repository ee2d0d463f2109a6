/*
 * Shows the result of an image save as a toast, and expects msg.obj to be a non-null Boolean: true
 * reports the save under StoragePaths.downloadDir, false reports failure.
 */
package com.velritec.app.activity

import android.os.Handler
import android.os.Message
import com.velritec.app.util.StoragePaths
import com.velritec.app.util.ToastHelper

class SaveImageHandler(private val listener: SaveImageLongClickListener) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        if (msg.obj as Boolean) {
            ToastHelper.getInstance().show(listener.activity, "图片已经保存在" + StoragePaths.downloadDir + "目录下")
        } else {
            ToastHelper.getInstance().show(listener.activity, "保存失败")
        }
    }
}
