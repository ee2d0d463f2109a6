package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

/**
 * Title-bar back button: closes the shipment screen.
 */
final class ShipmentBackListener implements TitleLayout.OnLeftClickListener {
    final ShipmentActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    ShipmentBackListener(ShipmentActivity activity) {
        this.activity = activity;
    }
}
