package com.velritec.app.moudle.discovery;

import com.velritec.app.R;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;

import kotlin.jvm.internal.Intrinsics;

final class CentralLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final DocumentListFragment fragment;

    @Override
    public final void onLoadMore() {
        // More pages remain while the list is shorter than the total. offset moves by 10 per page:
        // with 25 items in total, it goes from 0 to 10, then to 20.
        if (DocumentListFragment.getCentralList(fragment).size() < DocumentListFragment.getTotal(fragment)) {
            DocumentListFragment.setOffset(this.fragment, DocumentListFragment.getOffset(this.fragment) + 10);
            LoadingHelper.showLoading(this.fragment.fatherActivity);
            DocumentListFragment.loadData(this.fragment);
        } else {
            // Otherwise loading is disabled and a no-data toast is shown. The check throws if
            // getString returned null.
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
