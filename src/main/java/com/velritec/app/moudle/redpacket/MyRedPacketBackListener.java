/*
 * Closes the MyRedPacketActviity it was built with when the title bar's left image is clicked.
 */
package com.velritec.app.moudle.redpacket;

import com.obratra.base.view.TitleLayout;

final class MyRedPacketBackListener implements TitleLayout.OnLeftClickListener {
    final MyRedPacketActviity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    MyRedPacketBackListener(MyRedPacketActviity activity) {
        this.activity = activity;
    }
}
