/*
 * Swaps the chat bar's buttons as the input text changes: the more button shows while the field is
 * empty, and the send button shows once it holds any text.
 */
package com.velritec.app.moudle.friendcirlce;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.velritec.app.ViewIds;
import com.obratra.base.util.ViewUtils;

public final class ChatInputWatcher implements TextWatcher {

    final ChatActivity activity;

    @Override
    public void afterTextChanged(Editable s) {
        // Only the final length matters, so the other two hooks stay empty; a paste or a full
        // delete switches the buttons in one step.
        boolean b = s.length() == 0;
        if (b) {
            ViewUtils.show((ImageView) activity.findView(ViewIds.chat_more));
            ViewUtils.invisible((ImageView) activity.findView(ViewIds.chat_send));
        } else {
            ViewUtils.show((ImageView) activity.findView(ViewIds.chat_send));
            ViewUtils.hide((ImageView) activity.findView(ViewIds.chat_more));
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    ChatInputWatcher(ChatActivity activity) {
        this.activity = activity;
    }
}
