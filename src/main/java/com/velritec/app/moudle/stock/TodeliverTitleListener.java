/*
 * Finishes TodeliverActivity when the title bar's left button is clicked.
 */
package com.velritec.app.moudle.stock;

import com.obratra.base.view.TitleLayout;

final class TodeliverTitleListener implements TitleLayout.OnLeftClickListener {
    final TodeliverActivity activity;

    @Override
    public final void onLeftClick() {
        activity.finish();
    }

    TodeliverTitleListener(TodeliverActivity activity) {
        this.activity = activity;
    }
}
