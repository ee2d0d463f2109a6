/*
 * Built for one tab index of a TabWidget: a click marks that tab selected in the widget, then, if
 * a listener is set, reports the index to it.
 */
package com.obratra.base.view;

import android.content.Context;
import android.view.View;

/** Checks the clicked tab and reports its index to the TabWidget's listener. */
final class TabClickListener implements View.OnClickListener {
    final TabWidget tabWidget;
    final Context context;
    final int index;

    TabClickListener(TabWidget tabWidget, Context context, int index) {
        this.tabWidget = tabWidget;
        this.context = context;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        tabWidget.selectTab(context, index);
        if (tabWidget.tabSelectedListener != null) {
            tabWidget.tabSelectedListener.onTabSelected(index);
        }
    }
}
