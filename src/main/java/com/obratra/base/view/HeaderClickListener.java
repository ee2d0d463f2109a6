package com.obratra.base.view;

import android.view.View;

/** A second click on the header within a second reports a double click. */
final class HeaderClickListener implements View.OnClickListener {
    final TitleLayout titleLayout;

    HeaderClickListener(TitleLayout titleLayout) {
        this.titleLayout = titleLayout;
    }

    @Override
    public void onClick(View v) {
        if (titleLayout.clickTimer.isDoubleClick() && titleLayout.doubleClickListener != null) {
            titleLayout.doubleClickListener.onDoubleClick();
        }
    }
}
