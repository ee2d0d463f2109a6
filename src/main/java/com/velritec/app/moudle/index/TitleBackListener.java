/*
 * Finishes WaitShipmentsActivity when the left button of its title bar is tapped, closing the
 * screen.
 */
package com.velritec.app.moudle.index;

import com.obratra.base.view.TitleLayout;

final class TitleBackListener implements TitleLayout.OnLeftClickListener {
    final WaitShipmentsActivity activity;

    TitleBackListener(WaitShipmentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
