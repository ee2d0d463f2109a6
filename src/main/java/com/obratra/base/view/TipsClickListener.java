package com.obratra.base.view;

import android.view.View;

/** Passes a click on the tip button to the TipsView's listener. */
final class TipsClickListener implements View.OnClickListener {
    final TipsView tipsView;

    TipsClickListener(TipsView tipsView) {
        this.tipsView = tipsView;
    }

    @Override
    public void onClick(View v) {
        if (tipsView.clickListener != null) {
            tipsView.clickListener.onTipsClick();
        }
    }
}
