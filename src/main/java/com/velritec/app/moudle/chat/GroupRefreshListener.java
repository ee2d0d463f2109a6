/*
 * A swipe-to-refresh handler for group chat. While the loaded message count is below the
 * activity's page value, it stores that count as the page index and loads more. Otherwise it stops
 * the spinner.
 */
package com.velritec.app.moudle.chat;

import android.support.v4.widget.SwipeRefreshLayout;

import com.velritec.app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * 刷新聊天列表
 */
final class GroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewGroupChatActivity activity;

    @Override
    public final void onRefresh() {
        ChatAdapter result = activity.getAdapter();
        ChatAdapter adapter = result;
        if (result != null) {
            // Example: with 30 messages held and a page of 50, the index is set to 30 and
            // loadMessagesStatic runs with true. At 50 or more, the refresh indicator is switched
            // off.
            if (adapter.getMessages().size() < activity.getPage()) {
                activity.setPageIndex(adapter.getMessages().size());
                NewGroupChatActivity.loadMessagesStatic(activity, true);
            } else {
                SwipeRefreshLayout layout = (SwipeRefreshLayout) activity.findCachedViewById(ViewIds.swipe_refresh);
                Intrinsics.checkExpressionValueIsNotNull(layout, "swipe_refresh");
                layout.setRefreshing(false);
            }

        }

    }

    GroupRefreshListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }

}
