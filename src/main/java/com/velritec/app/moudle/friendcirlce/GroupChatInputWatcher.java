/*
 * Switches between the group chat's send and more buttons so that one of them shows, depending on
 * whether the message field is empty after each edit.
 */
package com.velritec.app.moudle.friendcirlce;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.velritec.app.ViewIds;
import com.obratra.base.util.ViewUtils;

public final class GroupChatInputWatcher implements TextWatcher {

    final GroupChatActivity activity;

    GroupChatInputWatcher(GroupChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the final text matters, so the two earlier callbacks do nothing.
     */
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
        boolean isEmpty = s.length() == 0;
        if (isEmpty) {
            ViewUtils.visible((ImageView) activity.findView(ViewIds.chat_more));
            // INVISIBLE keeps the send button's space in the layout, while the more button below
            // is removed with GONE.
            ViewUtils.invisible((ImageView) activity.findView(ViewIds.chat_send));
        } else {
            ViewUtils.visible((ImageView) activity.findView(ViewIds.chat_send));
            ViewUtils.gone((ImageView) activity.findView(ViewIds.chat_more));
        }
    }

}
