/*
 * Finishes the product sales list activity when the title bar's left button is tapped.
 */
package com.velritec.app.moudle.goods;

import com.obratra.base.view.TitleLayout;

final class StatisticMoreBackListener implements TitleLayout.OnLeftClickListener {
    final GoodsStatisticMoreActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    StatisticMoreBackListener(GoodsStatisticMoreActivity activity) {
        this.activity = activity;
    }
}
