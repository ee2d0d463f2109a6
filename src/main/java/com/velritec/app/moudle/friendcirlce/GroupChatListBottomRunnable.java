package com.velritec.app.moudle.friendcirlce;

import android.widget.ListView;

import com.velritec.app.ViewIds;

final class GroupChatListBottomRunnable implements Runnable {
    final GroupChatActivity activity;

    GroupChatListBottomRunnable(GroupChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Selects the list's last row so the newest message is shown; it touches views, so it must run on
     * the UI thread.
     */
    @Override public final void run() {
        ((ListView) activity.findView(ViewIds.chat_list)).setSelection(((ListView) activity.findView(ViewIds.chat_list)).getCount() - 1);
    }
}
