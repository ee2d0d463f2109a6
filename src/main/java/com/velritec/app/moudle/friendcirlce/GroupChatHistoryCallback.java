/*
 * Processes a page of group chat history. On success it records the total on the first page. For a
 * non-empty page it either calls finishLoading when the page is the last, or refreshes the adapter
 * and positions the list. onFinish closes any running pull-down refresh.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.ListView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.GroupChatBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Group-chat counterpart of ChatHistoryCallback; here loaded items are inserted at the start of the
 * list.
 */
public final class GroupChatHistoryCallback extends DefaultSubscriber<BaseRequset<SuperItems<GroupChatBean>>> {

    final GroupChatActivity activity;

    GroupChatHistoryCallback(GroupChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // refreshComplete is called only while the pull-down is active.
        if (((PtrClassicFrameLayout) activity.findView(ViewIds.pf_chat)).isRefreshing()) {
            ((PtrClassicFrameLayout) activity.findView(ViewIds.pf_chat)).refreshComplete();
        }
    }

    @Override
    public void onSuccess(BaseRequset<SuperItems<GroupChatBean>> body, int code) {
        if ((body != null && body.isOk())) {
            if (activity.getPage() == 0) {
                // GroupChatRefreshHandler compares the message count against this stored total to
                // decide whether to load more.
                activity.setType(body.getData().getTotal());
            }
            // An empty page changes nothing: neither the adapter nor the list position is touched.
            if (!body.getData().getItems().isEmpty()) {
                activity.getMessages().addAll(0, body.getData().getItems());
                // When the page is the last, this branch skips notifyDataSetChanged and the list
                // positioning and calls finishLoading instead.
                if (activity.isLastPage(body.getData().getItems())) {
                    activity.finishLoading();
                } else {
                    activity.getAdapter().notifyDataSetChanged();
                    // For a later page, selecting the last inserted row (row 14 after 15 items)
                    // keeps the previous top message in view. The first page instead stacks from
                    // the bottom only when the list overflows.
                    if (activity.getPage() != 0) {
                        ((ListView) activity.findView(ViewIds.chat_list)).setSelection(body.getData().getItems().size() - 1);
                    } else {
                        if (activity.isListOverflowing((ListView) activity.findView(ViewIds.chat_list))) {
                            ((ListView) activity.findView(ViewIds.chat_list)).setStackFromBottom(true);

                        }
                    }
                }
            }

        }
    }
}
