/*
 * A title-bar right-button handler that opens GroupInfoActivity and passes the current group data
 * as an object extra through IntentHelper.
 */
package com.velritec.app.moudle.chat;

import android.app.Activity;

import com.velritec.app.moudle.friendcirlce.GroupInfoActivity;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * 群组资料
 */
final class GroupInfoClickListener implements TitleLayout.OnRightClickListener {

    final NewGroupChatActivity activity;

    @Override
    public final void onRightClick() {
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        // The launch context comes from a static accessor on the activity and must not be null, or
        // the check below throws before any navigation happens.
        Activity context = NewGroupChatActivity.getActivityStatic(activity);
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        navigator.startActivityWithObjectExtra(context, activity.getGroupData(), GroupInfoActivity.class);
    }

    GroupInfoClickListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }

}
