/*
 * Finishes the shipment order detail activity when the left button of its title bar is clicked,
 * closing that screen.
 */
package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

final class ShipmentBackClickListener implements TitleLayout.OnLeftClickListener {
    final ShipmentOrderDetailActivity activity;

    ShipmentBackClickListener(ShipmentOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override  
    public final void onLeftClick() {
        this.activity.finish();
    }
}
