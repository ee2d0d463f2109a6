/*
 * Switches the chat input controls as the text changes: blank input shows the plus button and
 * hides send, and any other text does the reverse.
 */
package com.velritec.app.moudle.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class InputTextWatcher(private val activity: NewGroupChatActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val str = s.toString()
        // The trim makes spaces-only input count as empty, so "  " still shows the plus button.
        if(str.trim().isNullOrEmpty()){
            activity.plus_iv.visibility = View.VISIBLE
            activity.send_btn.visibility = View.GONE
        }else{
            activity.plus_iv.visibility = View.GONE
            activity.send_btn.visibility = View.VISIBLE
        }
    }
}
