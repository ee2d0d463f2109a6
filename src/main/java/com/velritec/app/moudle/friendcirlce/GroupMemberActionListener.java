/*
 * Turns member grid actions into navigation, handing each screen the current group's id as its
 * value. The item and rawIndex arguments are ignored, so every member cell leads to the same
 * group-wide screen. When this is the adapter's callback, code 1 comes from
 * DeleteMemberClickListener and code 2 from InviteMemberClickListener. Any other code does
 * nothing.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

import kotlin.jvm.internal.Intrinsics;

final class GroupMemberActionListener implements ItemRemoveCallback<ChatGroupUser> {

    final GroupInfoActivity activity;

    /**
     * Action 1 opens the member removal screen, action 2 the invitation screen.
     */
    @Override
    public final void onItemAction(ChatGroupUser item, int actionId, int rawIndex) {
        if (actionId != 1) {
            if (actionId == 2) {
                Activity context = GroupInfoActivity.getActivity(this.activity);
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                String id = GroupInfoActivity.getChatGroup(this.activity).getId();
                // A null id throws before the invitation screen is started; the removal branch
                // below checks the same way.
                Intrinsics.checkExpressionValueIsNotNull(id, "chatGroup.id");
                IntentHelper.Companion.startActivityWithValue(context, id, InviteGroupMemberActivity.class);
            }
        } else {
            Activity context = GroupInfoActivity.getActivity(this.activity);
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            String id = GroupInfoActivity.getChatGroup(this.activity).getId();
            Intrinsics.checkExpressionValueIsNotNull(id, "chatGroup.id");
            IntentHelper.Companion.startActivityWithValue(context, id, GroupDeleteMemberActivity.class);
        }
    }

    GroupMemberActionListener(GroupInfoActivity activityWrapper) {

        this.activity = activityWrapper;
    }
}
