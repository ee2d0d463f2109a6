/*
 * Handles one page of group chat history from the server. On success it lets the activity decide
 * whether to reload, passes the prepared items to the chat adapter and stores the reported total
 * through setPage. On failure it writes back the current page value. Whatever the outcome,
 * onFinish stops the swipe-refresh spinner.
 */
package com.velritec.app.moudle.chat;

import android.support.v4.widget.SwipeRefreshLayout;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.GroupChatBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

import java.util.List;

public final class GroupChatListCallback extends DefaultSubscriber<BaseRequset<SuperItems<GroupChatBean>>> {
    final NewGroupChatActivity activity;
    /**
     * Forwarded unchanged to addHistory as its second argument.
     */
    final boolean isRefresh;

    GroupChatListCallback(NewGroupChatActivity  newGroupChatActivity, boolean z) {
        this.activity = newGroupChatActivity;
        this.isRefresh = z;
    }

    @Override
    public void onResponse(BaseRequset<SuperItems<GroupChatBean>> it, int i) {
        int total;
        if (it != null && it.isOk()) {
            List<GroupChatBean> items = it.getData().getItems();
            // The reload check sees the fresh items and runs before those items are added to the
            // adapter.
            if (NewGroupChatActivity.shouldReload(this.activity, items)) {
                NewGroupChatActivity.reload(this.activity);
            }
            ChatAdapter adapter = this.activity.getAdapter();
            SuperItems<GroupChatBean> data = it.getData();
            // Items go through prepareItems before the adapter sees them. A null data wrapper
            // passes a null list.
            adapter.addHistory(NewGroupChatActivity.prepareItems(this.activity, data != null ? data.getItems() : null), this.isRefresh);
            total = it.getData().getTotal();
        } else {
            // Keep the current value when the request failed
            total = this.activity.getPage();
        }
        // Both branches end here, so the page value is always written, with the server total on
        // success.
        this.activity.setPage(total);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findViewCached(ViewIds.swipe_refresh);
        // The spinner is stopped in onFinish rather than in onResponse, so it does not depend on
        // whether the request succeeded.
        swipeRefreshLayout.setRefreshing(false);
    }
}
