/*
 * Closes InviteGroupMemberActivity by calling finish on the held activity when the title bar's
 * left button is tapped.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.view.TitleLayout;

final class BackClickListener implements TitleLayout.OnLeftClickListener {
    final InviteGroupMemberActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    BackClickListener(InviteGroupMemberActivity activity){
        this.activity = activity;
    }
}
