/*
 * Opens the full member list screen for the current group, passing its id, but only while the
 * activity's member list is non-empty. With no members, a tap does nothing.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

final class GroupMemberListClickListener implements View.OnClickListener {

    final GroupInfoActivity activity;

    @Override
    public final void onClick(View view) {
        if (!GroupInfoActivity.getMembers(this.activity).isEmpty()) {
            Activity context = GroupInfoActivity.getActivity(this.activity);
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            String id = GroupInfoActivity.getChatGroup(this.activity).getId();
            // A null group id throws here instead of starting the screen.
            Intrinsics.checkExpressionValueIsNotNull(id, "chatGroup.id");
            IntentHelper.Companion.startActivityWithValue(context, id, GroupMemberActivity.class);
        }
    }

    GroupMemberListClickListener(GroupInfoActivity activityWrapper) {

        this.activity = activityWrapper;
    }
}
