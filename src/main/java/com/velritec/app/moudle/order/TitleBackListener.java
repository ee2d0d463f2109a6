/*
 * Closes OrderDetailActivity when the left button of its TitleLayout is tapped, by calling finish
 * on the activity it was given.
 */
package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

final class TitleBackListener implements TitleLayout.OnLeftClickListener {
    final OrderDetailActivity activity;

    @Override // com.obratra.base.view.TitleLayout.OnLeftClickListener
    public final void onLeftClick() {
        this.activity.finish();
    }

    TitleBackListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }
}
