/*
 * Closes TeamRelationActivity, by calling finish, when the left button of its title bar is tapped.
 */
package com.velritec.app.moudle.index;

import com.obratra.base.view.TitleLayout;

final class TeamRelationTitleBackListener implements TitleLayout.OnLeftClickListener {
    final TeamRelationActivity activity;

    TeamRelationTitleBackListener(TeamRelationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
