package com.velritec.app.moudle.goods;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.obratra.base.view.LoadMoreListView;

final class LoadMoreTrigger implements LoadMoreListView.OnLoadMoreListener {

    @Override
    public final void onLoadMore() {
        // More rows exist while fewer are held than the total. For example, with 20 of 45 rows
        // held (20 a page), page 2 is requested, so a page that failed is asked for again.
        if (GoodsStatisticMoreActivity.getSaleItems(this.activity).size() < GoodsStatisticMoreActivity.getTotal(this.activity)) {
            GoodsStatisticMoreActivity target = this.activity;
            GoodsStatisticMoreActivity.setPage(target, GoodsStatisticMoreActivity.getSaleItems(target).size() / 20 + 1);
            GoodsStatisticMoreActivity.loadMore(this.activity);
        } else {
            ((LoadMoreListView) this.activity.findCachedView(ViewIds.lm_list)).setCanload(false);
            GoodsStatisticMoreActivity target = this.activity;
            String message = target.getString(R.string.xlistview_no_data);
            GoodsStatisticMoreActivity.showMessage(target, message);
        }
    }

    final GoodsStatisticMoreActivity activity;

    LoadMoreTrigger(GoodsStatisticMoreActivity activity) {
        this.activity = activity;
    }
}
