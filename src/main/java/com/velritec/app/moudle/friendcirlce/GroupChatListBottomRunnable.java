package com.velritec.app.moudle.friendcirlce;

import android.widget.ListView;

import com.velritec.app.ViewIds;

final class GroupChatListBottomRunnable implements Runnable {
    final GroupChatActivity activity;

    GroupChatListBottomRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the list's getBottom() value as the row position; it touches views, so it must run on
     * the UI thread.
     */
    @Override public final void run() {
        ((ListView) activity.findView(ViewIds.chat_list)).setSelection(((ListView) activity.findView(ViewIds.chat_list)).getBottom());
    }
}
