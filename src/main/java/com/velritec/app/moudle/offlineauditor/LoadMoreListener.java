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
        // Example: 20 rows loaded with a total of 35 moves on to the next page. With 0 rows and a
        // total of 0, loading stops at once.
        if (OfflineAuditorListFragment.getDataList(this.fragment).size() < OfflineAuditorListFragment.getTotalCount(this.fragment)) {
            OfflineAuditorListFragment.setPage(this.fragment, OfflineAuditorListFragment.getPage(this.fragment) + 1);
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
