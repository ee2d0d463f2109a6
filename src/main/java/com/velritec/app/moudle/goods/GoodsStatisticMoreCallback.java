/*
 * Handles a page of product sales data. On an OK response it appends the items to the activity's
 * list and refreshes the adapter. For page 1 it first empties the list and stores the total. A
 * null or failed response changes nothing. onFinish ends the list's load-more indicator.
 */
package com.velritec.app.moudle.goods;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.good.ProductSaleData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.http.SuperItems;
import com.obratra.base.view.LoadMoreListView;

/**
 * 该拉取的是商品销量统计列表；
 */
public final class GoodsStatisticMoreCallback extends DefaultSubscriber<BaseRequset<SuperItems<ProductSaleData>>> {
    final GoodsStatisticMoreActivity activity;

    @Override
    public void onResponse(BaseRequset<SuperItems<ProductSaleData>> it, int requestCode) {
        if (it == null || !it.isOk()) {
            return;
        }

        SuperItems<ProductSaleData> data = it.getData();
        // Page 1 replaces the list rather than adding to it, and the total read by LoadMoreTrigger
        // is only updated here.
        if (GoodsStatisticMoreActivity.getPage(activity) == 1) {
            // 列表清空；
            GoodsStatisticMoreActivity.getSaleItems(activity).clear();

            GoodsStatisticMoreActivity.setTotal(activity, it.getData().getTotal());
        }

        // 追加到最后；
        GoodsStatisticMoreActivity.getSaleItems(activity).addAll(data.getItems());

        // 刷新列表；
        GoodsStatisticMoreActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onFinish() {
        super.onFinish();

        LoadMoreListView listView = (LoadMoreListView) activity.findCachedView(ViewIds.lm_list);
        // onLoadComplete is only called while the list reports it is loading, so the first fetch
        // from initViews, which is not a load-more, is left alone.
        if (listView.isLoading()) {
            ((LoadMoreListView) activity.findCachedView(ViewIds.lm_list)).onLoadComplete();
        }
    }

    GoodsStatisticMoreCallback(GoodsStatisticMoreActivity activity) {
        super();
        this.activity = activity;
    }
}
