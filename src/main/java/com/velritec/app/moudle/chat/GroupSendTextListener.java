package com.velritec.app.moudle.chat;

import android.view.View;
import android.widget.EditText;

import com.velritec.app.ViewIds;

import e.c.b.i_2;

/**
 * 发送文字消息
 */
final class GroupSendTextListener implements View.OnClickListener {
    final NewGroupChatActivity activity;

    @Override
    public final void onClick(View view) {
        EditText text = (EditText) activity._$_findCachedViewById(ViewIds.send_edt);
        i_2.a(text, "send_edt");
        // The field text is passed untrimmed and unchecked, so an empty field still calls
        // sendTextMessageStatic.
        NewGroupChatActivity.sendTextMessageStatic(activity, text.getText().toString());
    }

    GroupSendTextListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }
}
