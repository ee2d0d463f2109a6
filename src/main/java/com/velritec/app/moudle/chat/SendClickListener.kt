/*
 * When send is tapped, reads the text in send_edt, trims the whitespace at both ends and passes it
 * to the activity's sendTextMessage.
 */
package com.velritec.app.moudle.chat

import android.view.View
import android.widget.EditText

import com.velritec.app.ViewIds

class SendClickListener(private val activity: NewChatActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val editText = activity.findView(ViewIds.send_edt) as EditText
        activity.sendTextMessage(editText.text.toString().trim())
    }
}
