/*
 * Title-bar left-button handler that finishes UserInfoActivity, closing that screen.
 */
package com.velritec.app.moudle.user;

import com.obratra.base.view.TitleLayout;

final class UserInfoBackListener implements TitleLayout.OnLeftClickListener {
    final UserInfoActivity activity;

    UserInfoBackListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
