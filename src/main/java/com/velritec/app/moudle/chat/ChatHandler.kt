/*
 * Sends the File carried by each message to the activity's sendFile as an "IMG" message.
 */
package com.velritec.app.moudle.chat

import android.os.Handler
import android.os.Message

import java.io.File

class ChatHandler(private val activity: NewChatActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        activity.sendFile(msg.obj as File, "IMG")
    }
}
