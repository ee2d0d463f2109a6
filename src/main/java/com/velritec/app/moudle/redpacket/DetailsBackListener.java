/*
 * Closes the DetailsAgentRPAcitivity it was built with when the title bar's left image is clicked.
 */
package com.velritec.app.moudle.redpacket;

import com.obratra.base.view.TitleLayout;

final class DetailsBackListener implements TitleLayout.OnLeftClickListener {
    final DetailsAgentRPAcitivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    DetailsBackListener(DetailsAgentRPAcitivity activity) {
        this.activity = activity;
    }
}
