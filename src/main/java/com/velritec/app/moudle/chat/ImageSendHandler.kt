/*
 * On each message, casts its obj to a File and has the activity upload it as type IMG.
 */
package com.velritec.app.moudle.chat

import android.os.Handler
import android.os.Message
import java.io.File

class ImageSendHandler(private val activity: NewGroupChatActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        activity.uploadFile(msg.obj as File, "IMG")
    }
}
