/*
 * Title bar right-button handler that opens DeleteGroupSearchActivity. It passes the current group
 * id as the intent value, so the search screen works on the same group's members.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

final class GroupDeleteSearchOpenListener implements TitleLayout.OnRightClickListener {
    final GroupDeleteMemberActivity activity;

    @Override
    public final void onRightClick() {
        // The host's activity accessor supplies the launch context.
        IntentHelper.ActivityNavigator activityNavigator = IntentHelper.Companion;
        Activity activity = GroupDeleteMemberActivity.getActivity(this.activity);
        activityNavigator.startActivityWithValue(activity, GroupDeleteMemberActivity.getGroupId(this.activity), DeleteGroupSearchActivity.class);
    }

    GroupDeleteSearchOpenListener(GroupDeleteMemberActivity groupDeleteMemberActivity) {
        this.activity = groupDeleteMemberActivity;
    }
}
