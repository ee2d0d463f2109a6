/*
 * Closes the group info screen when the title bar's left button is tapped, by finishing the given
 * activity.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.view.TitleLayout;

final class GroupInfoBackListener implements TitleLayout.OnLeftClickListener {

    final GroupInfoActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    GroupInfoBackListener(GroupInfoActivity activityWrapper) {

        this.activity = activityWrapper;
    }
}
