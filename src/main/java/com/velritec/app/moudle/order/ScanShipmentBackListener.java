/*
 * Finishes the scan shipment activity when its title bar's left button is pressed; nothing else is
 * done.
 */
package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

final class ScanShipmentBackListener implements TitleLayout.OnLeftClickListener {
    final ScanShipmentActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    ScanShipmentBackListener(ScanShipmentActivity activity) {
        this.activity = activity;
    }
}
