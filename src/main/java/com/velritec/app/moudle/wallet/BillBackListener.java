/*
 * Finishes the bill list screen when its title bar's left button is tapped.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

final class BillBackListener implements TitleLayout.OnLeftClickListener {

    final BillActivity activity;

    BillBackListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }
}
