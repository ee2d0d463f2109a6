package com.obratra.base.view;

import android.view.View;

/** Passes a click on the title bar part to the listener set on the TitleLayout. */
final class MiddleTextClickListener implements View.OnClickListener {
    final TitleLayout titleLayout;

    MiddleTextClickListener(TitleLayout titleLayout) {
        this.titleLayout = titleLayout;
    }

    @Override
    public void onClick(View v) {
        if (titleLayout.middleClickListener != null) {
            titleLayout.middleClickListener.onMiddleClick();
        }
    }
}
