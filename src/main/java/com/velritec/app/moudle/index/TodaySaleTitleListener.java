/*
 * Closes the today's sales screen when the title bar's left button is tapped, with no other
 * cleanup.
 */
package com.velritec.app.moudle.index;

import com.obratra.base.view.TitleLayout;

final class TodaySaleTitleListener implements TitleLayout.OnLeftClickListener {
    final TodaySaleActivity activity;

    TodaySaleTitleListener(TodaySaleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
