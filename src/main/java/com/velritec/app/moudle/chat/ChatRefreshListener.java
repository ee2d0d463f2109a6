/*
 * A swipe-to-refresh handler for one-to-one chat. It loads older messages while fewer are held
 * than the activity's pending count, and otherwise just stops the spinner.
 */
package com.velritec.app.moudle.chat;

import android.support.v4.widget.SwipeRefreshLayout;

import com.velritec.app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * 刷新聊天列表
 */
final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewChatActivity activity;

    @Override
    public final void onRefresh() {
        ChatAdapter result = this.activity.getAdapter();
        ChatAdapter adapter;
        if ((adapter = result) != null) {
            // Example: with 20 messages loaded and a pending count of 35, the page is set to 20
            // and loading runs with true. With 35 loaded, the spinner is switched off directly.
            if (adapter.getMessages().size() < this.activity.getPendingCount()) {
                this.activity.setPage(adapter.getMessages().size());
                NewChatActivity.loadMessages(this.activity, true);
            } else {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) this.activity.findView(ViewIds.swipe_refresh);
                Intrinsics.checkExpressionValueIsNotNull(layout, "swipe_refresh");
                layout.setRefreshing(false);
            }
        }
    }

    ChatRefreshListener(NewChatActivity activity) {
        this.activity = activity;
    }
}
