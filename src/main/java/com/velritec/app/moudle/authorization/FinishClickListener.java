/*
 * Title-bar left-click handler, installed by AuthorizationActivity.initListeners, that finishes
 * that activity.
 */
package com.velritec.app.moudle.authorization;

import com.obratra.base.view.TitleLayout;

final class FinishClickListener implements TitleLayout.OnLeftClickListener {
    FinishClickListener(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    final AuthorizationActivity activity;
}
