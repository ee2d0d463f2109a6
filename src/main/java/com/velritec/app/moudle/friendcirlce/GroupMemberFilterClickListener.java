/*
 * Opens the agent-level popup anchored on the filter label when that label is tapped, so the user
 * can pick a level to filter members by.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.TextView;

import com.velritec.app.ViewIds;

final class GroupMemberFilterClickListener implements View.OnClickListener {
    final GroupMemberActivity activity;

    GroupMemberFilterClickListener(GroupMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.getPopupWindow().show((TextView) activity.getViewById(ViewIds.tv_filter));
    }
}
