/*
 * Closes the DeliveryInfoActivity by calling finish when the title bar's left button is clicked.
 */
package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

final class TitleBackListener3 implements TitleLayout.OnLeftClickListener {
    final DeliveryInfoActivity activity;

    TitleBackListener3(DeliveryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
