/*
 * Closes the goods statistics activity by finishing it on a tap of the title bar's left button.
 */
package com.velritec.app.moudle.goods;

import com.obratra.base.view.TitleLayout;

final class StatisticsBackListener implements TitleLayout.OnLeftClickListener {
    final GoodsStatisticsActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    StatisticsBackListener(GoodsStatisticsActivity activity) {
        this.activity = activity;
    }
}
