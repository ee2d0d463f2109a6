/*
 * Opens GroupInfoActivity for the current group when the title bar's right button is tapped,
 * passing the group id as the launched screen's value.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

final class GroupChatInfoClickListener implements TitleLayout.OnRightClickListener {
    final GroupChatActivity activity;

    GroupChatInfoClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        Activity context = activity.getActivity();
        IntentHelper.Companion.startActivityWithValue(context, activity.getGroupId(),
                GroupInfoActivity.class);


    }


}
