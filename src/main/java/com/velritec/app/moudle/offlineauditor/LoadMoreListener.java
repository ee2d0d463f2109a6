package com.velritec.app.moudle.offlineauditor;

import com.velritec.app.R;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page of audit records until the count reaches the server total.
 */
final class LoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final OfflineAuditorListFragment fragment;

    LoadMoreListener(OfflineAuditorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // Example: 30 rows loaded with a total of 35 asks for page 2, the one after the rows shown
        // (30 a page), so a page that failed is asked for again. With 0 rows and a total of 0,
        // loading stops at once.
        if (OfflineAuditorListFragment.getDataList(this.fragment).size() < OfflineAuditorListFragment.getTotalCount(this.fragment)) {
            OfflineAuditorListFragment.setPage(this.fragment, OfflineAuditorListFragment.getDataList(this.fragment).size() / 30 + 1);
            LoadingHelper.show(this.fragment.activity);
            OfflineAuditorListFragment.reloadData(this.fragment);
            return;
        }
        // Further loading is turned off, and the no-data text is passed on.
        OfflineAuditorListFragment.getLoadMoreListView(this.fragment).setCanload(false);
        OfflineAuditorListFragment offlineAuditorListFragment = this.fragment;
        String string = offlineAuditorListFragment.getString(R.string.xlistview_no_data);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.xlistview_no_data)");
        OfflineAuditorListFragment.applyFilter(offlineAuditorListFragment, string);
    }
}
