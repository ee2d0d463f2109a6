/*
 * Opens the group editing screen from the title bar's right button, passing the activity's current
 * chat group object as the intent extra.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

import kotlin.jvm.internal.Intrinsics;

final class GroupInfoEditListener implements TitleLayout.OnRightClickListener {

    final GroupInfoActivity activity;

    @Override
    public final void onRightClick() {
        Activity context = GroupInfoActivity.getActivity(this.activity);
        // The Kotlin check throws before anything starts if the context is null.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        IntentHelper.Companion.startActivityWithObjectExtra(context, GroupInfoActivity.getChatGroup(this.activity), EditGroupInfoActivity.class);
    }

    GroupInfoEditListener(GroupInfoActivity activityWrapper) {

        this.activity = activityWrapper;
    }
}
