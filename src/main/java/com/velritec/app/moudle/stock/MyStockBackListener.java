/*
 * Closes MyStockActivity when the title bar's left button is tapped, by calling finish on the held
 * activity.
 */
package com.velritec.app.moudle.stock;

import com.obratra.base.view.TitleLayout;

final class MyStockBackListener implements TitleLayout.OnLeftClickListener {
    final MyStockActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    MyStockBackListener(MyStockActivity stockActivity) {
        this.activity = stockActivity;
    }
}
