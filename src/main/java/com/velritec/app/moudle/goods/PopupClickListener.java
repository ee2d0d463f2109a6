/*
 * Shows the statistics screen's popup window as a dropdown anchored to whichever view was clicked.
 */
package com.velritec.app.moudle.goods;

import android.view.View;

final class PopupClickListener implements View.OnClickListener {
    final GoodsStatisticsActivity activity;

    @Override
    public final void onClick(View it) {
        GoodsStatisticsActivity.getPopupWindow(this.activity).showAsDropDown(it);
    }

    PopupClickListener(GoodsStatisticsActivity activity) {
        this.activity = activity;
    }
}
