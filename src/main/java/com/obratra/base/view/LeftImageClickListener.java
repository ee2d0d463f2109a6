package com.obratra.base.view;

import android.view.View;

/** Passes a click on the title bar part to the listener set on the TitleLayout. */
final class LeftImageClickListener implements View.OnClickListener {
    final TitleLayout titleLayout;

    LeftImageClickListener(TitleLayout titleLayout) {
        this.titleLayout = titleLayout;
    }

    @Override
    public void onClick(View v) {
        if (titleLayout.leftClickListener != null) {
            titleLayout.leftClickListener.onLeftClick();
        }
    }
}
