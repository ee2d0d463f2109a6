/*
 * Closes the group member screen when the title bar's left button is tapped, by calling finish on
 * the GroupMemberActivity it holds.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.view.TitleLayout;

final class GroupMemberBackClickListener implements TitleLayout.OnLeftClickListener {
    final GroupMemberActivity activity;

    GroupMemberBackClickListener(GroupMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }
}
