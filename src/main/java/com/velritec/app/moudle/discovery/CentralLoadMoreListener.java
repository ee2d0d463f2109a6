/*
 * Decides on each load-more whether another page of documents is fetched, judged from the current
 * list size against the total, or whether load-more is switched off with a no-more-data toast.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.R;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;

import kotlin.jvm.internal.Intrinsics;

final class CentralLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final DocumentListFragment fragment;

    @Override
    public final void onLoadMore() {
        // More pages remain while the list is shorter than the total. offset is the count shown, so
        // a page that failed is asked for again.
        if (DocumentListFragment.getCentralList(fragment).size() < DocumentListFragment.getTotal(fragment)) {
            DocumentListFragment.setOffset(this.fragment, DocumentListFragment.getCentralList(this.fragment).size());
            LoadingHelper.showLoading(this.fragment.fatherActivity);
            DocumentListFragment.loadData(this.fragment);
        } else {
            // Reached when the size equals or exceeds the total, as with 20 of 20: load-more is
            // disabled so the list stops asking, and the check below throws if getString returned
            // null.
            DocumentListFragment.getListView(this.fragment).setCanload(false);
            String noDataText = this.fragment.getString(R.string.xlistview_no_data);
            Intrinsics.checkExpressionValueIsNotNull(noDataText, "getString(R.string.xlistview_no_data)");
            DocumentListFragment.showToast(this.fragment, noDataText);
        }
    }

    CentralLoadMoreListener(DocumentListFragment documentListFragment) {
        this.fragment = documentListFragment;
    }
}
