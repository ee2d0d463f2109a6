/*
 * Handles the response for a page of one-to-one chat history. On success it stores the total count
 * on the first page and prepends the items to the activity's message list. It then refreshes the
 * adapter and positions the list. onFinish ends the pull-to-refresh indicator that
 * ChatRefreshHandler starts.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.ListView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.util.AppUtils;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ChatHistoryCallback extends DefaultSubscriber<BaseRequset<SuperItems<ChatBean>>> {

    final ChatActivity activity;

    ChatHistoryCallback(ChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The indicator is stopped only when one is active, so loads made without a pull leave the
        // layout alone.
        if (((PtrClassicFrameLayout) activity.findView(ViewIds.pf_chat)).isRefreshing()) {
            ((PtrClassicFrameLayout) activity.findView(ViewIds.pf_chat)).refreshComplete();
        }
    }

    @Override
    public void onSuccess(BaseRequset<SuperItems<ChatBean>> body, int code) {
        if ((body != null && body.isOk())) {
            // The total is taken only from the first page; ChatRefreshHandler compares the loaded
            // message count against this stored value to decide whether more history exists.
            if (activity.getPage() == 0) {
                activity.setType(body.getData().getTotal());
            }

            // Index 0 places the older messages above those already shown.
            activity.getMessages().addAll(0, body.getData().getItems());
            activity.getAdapter().notifyDataSetChanged();
            if (activity.getPage() != 0) {
                // Selecting the last inserted row keeps the user's place: after 15 older messages
                // arrive, row 14 is the one directly above the previous top message. The emptiness
                // check avoids selecting row -1.
                if (AppUtils.Companion.isNotEmpty(body.getData().getItems())) {
                    ((ListView) activity.findView(ViewIds.chat_list)).setSelection(body.getData().getItems().size() - 1);
                }
            } else {
                // On the first page, stacking from the bottom is switched on only when the
                // messages overflow the list, so a short conversation still starts at the top.
                if (activity.isListOverflowing((ListView) activity.findView(ViewIds.chat_list))) {
                    ((ListView) activity.findView(ViewIds.chat_list)).setStackFromBottom(true);

                }
            }
        }
    }
}
