/*
 * Closes the group chat screen when the title bar's left button is tapped, by calling finish on
 * the GroupChatActivity it holds.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.view.TitleLayout;

final class GroupChatBackClickListener implements TitleLayout.OnLeftClickListener {
    final GroupChatActivity activity;

    GroupChatBackClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }
}
