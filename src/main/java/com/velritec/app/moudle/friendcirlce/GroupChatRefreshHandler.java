/*
 * Handles a pull-down on the group chat list. While online, it loads an earlier page as long as
 * fewer messages are held than the stored total. Otherwise it closes the refresh immediately.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.ViewIds;
import com.velritec.app.util.NetworkUtil;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;

public final class GroupChatRefreshHandler extends PtrDefaultHandler {
    final GroupChatActivity activity;

    GroupChatRefreshHandler(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        if (NetworkUtil.isNetworkConnected()) {
            // For example, with a total of 50 and 45 held, the page value rises by 15 and
            // refreshMessages runs. With 50 of 50, the refresh ends with a no-more-data toast.
            if (activity.getMessages().size() < activity.getType()) {
                activity.setPage(activity.getPage() + 15);
                activity.refreshMessages();
            } else {
                ((PtrClassicFrameLayout) activity.findView(ViewIds.pf_chat)).refreshComplete();
                activity.showToast("没有更多数据");
            }
        } else {
            ((PtrClassicFrameLayout) activity.findView(ViewIds.pf_chat)).refreshComplete();
        }


    }
}
