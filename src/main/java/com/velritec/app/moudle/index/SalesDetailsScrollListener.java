/*
 * Shows the activity's header view once the list has scrolled so its first visible row is at index
 * 1 or later, and hides it while row 0 is visible; scroll state changes are ignored.
 */
package com.velritec.app.moudle.index;

import android.widget.AbsListView;

import com.obratra.base.util.ViewUtils;

public final class SalesDetailsScrollListener implements AbsListView.OnScrollListener {
    final SalesDetailsActivity activity;

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem >= 1) {
            ViewUtils.show(this.activity.getHeaderView());
        } else {
            ViewUtils.hide(this.activity.getHeaderView());
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    SalesDetailsScrollListener(SalesDetailsActivity activity) {
        this.activity = activity;
    }
}
