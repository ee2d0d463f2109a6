/*
 * Closes the shipment order audit screen when the title bar's left button is clicked, by calling
 * finish on the activity passed in.
 */
package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

final class BackClickListener implements TitleLayout.OnLeftClickListener {
    final ShipmentOrderAuditorDetailActivity activity;

    BackClickListener(ShipmentOrderAuditorDetailActivity shipmentOrderAuditorDetailActivity) {
        this.activity = shipmentOrderAuditorDetailActivity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
