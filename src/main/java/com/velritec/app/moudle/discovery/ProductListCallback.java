/*
 * Adds a page of products to SelectProductActivity's list, updating the count that
 * SelectProductLoadMoreListener compares against, and ends the list's load-more spinner.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.good.Product;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.velritec.app.util.AppUtils;
import com.obratra.base.util.ViewUtils;

class ProductListCallback extends DefaultSubscriber<BaseRequset<SuperItems<Product>>> {
    final SelectProductActivity activity;

    ProductListCallback(SelectProductActivity selectProductActivity) {
        super();
        this.activity = selectProductActivity;
    }

    @Override
    public void onSuccess(BaseRequset<SuperItems<Product>> data,int code) {
        // A null, failed or item-less first page hides the list; a later page keeps what is shown.
        if (data == null || !data.isOk() || !AppUtils.Companion.isNotEmpty(data.getData().getItems())) {
            if (activity.pageIndex == 0) ViewUtils.hide(activity.productList);
            return;
        }
        // offset takes the server total, not a position; load-more keeps asking while
        // products.size() is below it.
        activity.offset = data.getData().getTotal();
        activity.products.addAll(data.getData().getItems());
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFinished() {
        super.onFinished();
        // Checked first so loadComplete runs only when a load-more was in progress.
        if (activity.productList.isLoading()) activity.productList.loadComplete();
    }
}
