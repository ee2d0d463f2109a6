/*
 * Holds the sales-details activity it was built with. A tap on the title bar's left button calls
 * finish on that activity.
 */
package com.velritec.app.moudle.goods;

import com.obratra.base.view.TitleLayout;

/**
 * 标题栏左侧按钮点击后关闭页面；
 */
final class GoodsSalesDetailsBackListener implements TitleLayout.OnLeftClickListener {
    final GoodsSalesDetalisActivity activity;

    GoodsSalesDetailsBackListener(GoodsSalesDetalisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
