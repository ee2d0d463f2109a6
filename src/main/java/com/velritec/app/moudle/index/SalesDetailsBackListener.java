/*
 * Title-bar left-button handler that closes the SalesDetailsActivity it holds by calling finish.
 */
package com.velritec.app.moudle.index;

import com.obratra.base.view.TitleLayout;

final class SalesDetailsBackListener implements TitleLayout.OnLeftClickListener {
    final SalesDetailsActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    SalesDetailsBackListener(SalesDetailsActivity activity) {
        this.activity = activity;
    }
}
