/*
 * A send-button handler for group chat that reads the text field, trims the text and passes it to
 * the activity's static send helper.
 */
package com.velritec.app.moudle.chat;

import android.view.View;
import android.widget.EditText;

import com.velritec.app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * 发送文字消息
 */
final class GroupSendTextListener implements View.OnClickListener {
    final NewGroupChatActivity activity;

    @Override
    public final void onClick(View view) {
        EditText text = (EditText) activity.findCachedViewById(ViewIds.send_edt);
        Intrinsics.checkExpressionValueIsNotNull(text, "send_edt");
        // Blank input sends nothing; the text goes out trimmed.
        String content = text.getText().toString().trim();
        // This method leaves the field's text as it is after sending.
        if (content.length() > 0) NewGroupChatActivity.sendTextMessageStatic(activity, content);
    }

    GroupSendTextListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }
}
