package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;

/**
 * Pages central documents into the fragment's list.
 */
public final class CentralDataCallback extends DefaultSubscriber<BaseRequset<SuperItems<CentralData>>> {
        final DocumentListFragment this$0;


        @Override
        public void onSuccess(BaseRequset<SuperItems<CentralData>> data,int code) {
            if (data != null && data.isOk()) {
                // Offset 0 marks a first-page load. The total is reset, old rows are dropped, and
                // the empty or content state is chosen from this page alone.
                if (DocumentListFragment.getOffset(this.this$0) == 0) {
                    DocumentListFragment.setTotal(this.this$0, data.getData().getTotal());
                    DocumentListFragment.getCentralList(this.this$0).clear();
                    if (data.getData().getItems().isEmpty()) {
                        DocumentListFragment.getTipsView(this.this$0).showEmpty();
                    } else {
                        DocumentListFragment.getTipsView(this.this$0).showContent();
                    }
                }
                // Later pages only append, and their emptiness never changes the tips view.
                DocumentListFragment.getCentralList(this.this$0).addAll(data.getData().getItems());
                DocumentListFragment.getAdapter(this.this$0).notifyDataSetChanged();
            }
        }

        @Override
        public void onFinished() {
            super.onFinished();
            if (DocumentListFragment.getRefreshLayout(this.this$0).isRefreshing()) {
                DocumentListFragment.getRefreshLayout(this.this$0).refreshComplete();
            }
            if (DocumentListFragment.getListView(this.this$0).isLoading()) {
                DocumentListFragment.getListView(this.this$0).loadComplete();
            }
        }

        CentralDataCallback(DocumentListFragment documentListFragment) {
            this.this$0 = documentListFragment;
        }

}
