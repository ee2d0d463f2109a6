/*
 * When a chat image is tapped, opens ZoomPicActivity and passes it the message's full msgContent,
 * which the adapter loads in resized form as the image. The adapter's context must be an Activity.
 */
package com.velritec.app.moudle.chat

import android.app.Activity
import android.view.View

import com.velritec.app.activity.ZoomPicActivity
import com.velritec.app.datamodel.msg.ChatBean

class ImageClickListener(private val adapter: ChatAdapter, private val bean: ChatBean) : View.OnClickListener {
    override fun onClick(v: View) {
        com.velritec.app.util.IntentHelper.startActivityWithValue(
                adapter.context as Activity,
                bean.msgContent,
                ZoomPicActivity::class.java
        )
    }

}
