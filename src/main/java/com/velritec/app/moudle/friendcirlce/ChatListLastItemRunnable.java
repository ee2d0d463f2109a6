/*
 * Scrolls the chat ListView to its last row, the newest message, when the runnable is posted to
 * the UI thread.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.ListView;

import com.velritec.app.ViewIds;

final class ChatListLastItemRunnable implements  Runnable{
    final ChatActivity activity;

    ChatListLastItemRunnable(ChatActivity activity) {
        this.activity = activity;
    }
    /**
     * An empty list gives a selection index of -1, which is passed on unchanged.
     */
    @Override public final void run() {
        ((ListView) activity.findView(ViewIds.chat_list)).setSelection(((ListView) activity.findView(ViewIds.chat_list)).getCount() - 1);
    }
}
