/*
 * Opens member search when the title bar's right button is tapped, forwarding this screen's value
 * intent extra to GroupMemberSearchActivity.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

final class GroupMemberSearchClickListener implements TitleLayout.OnRightClickListener {
    final GroupMemberActivity activity;

    GroupMemberSearchClickListener(GroupMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        Activity context = activity.getActivity();
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        String stringExtra = activity.getIntent().getStringExtra("value");
        IntentHelper.Companion.startActivityWithValue(context, stringExtra, GroupMemberSearchActivity.class);
    }


}
