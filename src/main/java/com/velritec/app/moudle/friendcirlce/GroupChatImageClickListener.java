/*
 * Opens the zoomed picture screen for a group chat image, passing the bean's content to
 * ZoomPicActivity, started from the owning adapter's activity.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

import com.velritec.app.datamodel.msg.GroupChatBean;

class GroupChatImageClickListener implements View.OnClickListener {
    final GroupChatAdapter owner;
    final GroupChatBean bean;

    GroupChatImageClickListener(GroupChatAdapter adapter, GroupChatBean groupChatBean) {
        owner=adapter;
		bean=groupChatBean;
    }

    @Override
    public void onClick(View p1) {
		com.velritec.app.util.IntentHelper.Companion.startActivity(owner.activity,bean.getContent(), com.velritec.app.activity.ZoomPicActivity.class);
    }
}
