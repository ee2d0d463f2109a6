package com.velritec.app.moudle.discovery;

import com.velritec.app.R;
import com.obratra.base.view.LoadMoreListView;

class SelectProductLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
    final SelectProductActivity activity;

    SelectProductLoadMoreListener(SelectProductActivity selectProductActivity) {
        this.activity = selectProductActivity;
    }

    @Override
    public void onLoadMore() {
        // offset holds the total set by ProductListCallback. While fewer products are loaded,
        // pageIndex becomes the count loaded and the next page is requested.
        if (activity.products.size() < activity.offset) {
            activity.pageIndex = activity.products.size();
            activity.loadProducts();
            return;
        }
        // Otherwise further loading is switched off and a no-data toast is shown.
        activity.productList.setCanload(false);
        activity.showToast(activity.getString(R.string.xlistview_no_data));
    }
}
