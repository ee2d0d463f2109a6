/*
 * Handles the confirm click on the group-chat picker. It reads the group chosen in the activity's
 * adapter, then either warns that none is chosen or sends the red packet to that group and opens
 * the group's chat screen.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.moudle.chat.NewGroupChatActivity;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

final class ConfirmClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
            ChatGroup group = this.activity.getAdapter().getSelectedGroup();
            // With no selection (adapter index -1), a toast asks the user to pick a group chat and
            // the picker stays open.
            if (group == null) {
                Activity context = SelectGroupChatActivity.getActivity(this.activity);
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                AppUtils.companion.showToast((Context) context, "请选择一个群聊");
            } else {
                Activity context = SelectGroupChatActivity.getActivity(this.activity);
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // sendRedPacket runs before NewGroupChatActivity is launched, so the send is
                // already under way when the chat screen receives the group.
                this.activity.sendRedPacket(group);
                IntentHelper.companion.startActivityWithObjectExtra(context, group, NewGroupChatActivity.class);
            }
        }

    ConfirmClickListener(final SelectGroupChatActivity activity) {
        this.activity = activity;
    }

    final SelectGroupChatActivity activity;
}
