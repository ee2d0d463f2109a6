/*
 * Title-bar left-click handler that finishes the NextAuthorizationActivity it was built with.
 */
package com.velritec.app.moudle.authorization;

import com.obratra.base.view.TitleLayout;

final class BackClickListener implements TitleLayout.OnLeftClickListener {
    BackClickListener(NextAuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    final NextAuthorizationActivity activity;
}
