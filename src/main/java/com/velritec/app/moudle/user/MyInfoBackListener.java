/*
 * Title-bar left-button handler that finishes MyInfoActivity, closing the profile screen.
 */
package com.velritec.app.moudle.user;

import com.obratra.base.view.TitleLayout;

final class MyInfoBackListener implements TitleLayout.OnLeftClickListener {
    final MyInfoActivity activity;

    MyInfoBackListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
