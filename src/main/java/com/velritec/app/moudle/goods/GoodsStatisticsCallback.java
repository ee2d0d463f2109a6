/*
 * Passes the summary data of an OK response to the statistics screen's renderStatistics. A null or
 * failed response returns early, so the screen keeps whatever it showed before.
 */
package com.velritec.app.moudle.goods;

import com.velritec.app.datamodel.good.BizofSaleBean;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

/**
 * 商品销售数据汇总
 */
public final class GoodsStatisticsCallback extends DefaultSubscriber<BaseRequset<BizofSaleBean>> {
    final GoodsStatisticsActivity activity;

    @Override
    public void onResponse(BaseRequset<BizofSaleBean> it, int requestCode) {
        if (it == null || !it.isOk()) {
            return;
        }

        GoodsStatisticsActivity.renderStatistics(activity, it.getData());
    }

    GoodsStatisticsCallback(GoodsStatisticsActivity activity) {
        super();
        this.activity = activity;
    }
}
