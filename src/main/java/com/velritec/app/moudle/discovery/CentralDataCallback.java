/*
 * Handles a page of CentralData for DocumentListFragment: a first page at offset 0 replaces the
 * list and total, later pages append, and onFinished ends whichever loading indicator is running.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

public final class CentralDataCallback extends DefaultSubscriber<BaseRequset<SuperItems<CentralData>>> {
        final DocumentListFragment fragment;


        @Override
        public void onSuccess(BaseRequset<SuperItems<CentralData>> data,int code) {
            // A null or failed response leaves the list, total and tips view as they were.
            if (data != null && data.isOk()) {
                // Offset 0 marks a first page: with total 25 and 10 items the list is cleared,
                // total becomes 25, content is shown and the 10 are appended; a later page at
                // offset 10 only appends.
                if (DocumentListFragment.getOffset(this.fragment) == 0) {
                    DocumentListFragment.setTotal(this.fragment, data.getData().getTotal());
                    DocumentListFragment.getCentralList(this.fragment).clear();
                    if (data.getData().getItems().isEmpty()) {
                        DocumentListFragment.getTipsView(this.fragment).showEmpty();
                    } else {
                        DocumentListFragment.getTipsView(this.fragment).showContent();
                    }
                }
                DocumentListFragment.getCentralList(this.fragment).addAll(data.getData().getItems());
                DocumentListFragment.getAdapter(this.fragment).notifyDataSetChanged();
            }
        }

        @Override
        public void onFinished() {
            super.onFinished();
            // Each indicator is checked before it is completed, so only the one that started the
            // request, pull-to-refresh or load-more, is ended.
            if (DocumentListFragment.getRefreshLayout(this.fragment).isRefreshing()) {
                DocumentListFragment.getRefreshLayout(this.fragment).refreshComplete();
            }
            if (DocumentListFragment.getListView(this.fragment).isLoading()) {
                DocumentListFragment.getListView(this.fragment).loadComplete();
            }
        }

        CentralDataCallback(DocumentListFragment documentListFragment) {
            this.fragment = documentListFragment;
        }

}
