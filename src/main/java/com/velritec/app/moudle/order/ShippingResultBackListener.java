package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

/**
 * Finishes the shipping result activity when its title bar's left button is pressed; nothing else
 * is done.
 */
final class ShippingResultBackListener implements TitleLayout.OnLeftClickListener {
    final ShippingResultActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    ShippingResultBackListener(ShippingResultActivity activity) {
        this.activity = activity;
    }
}
