/*
 * Handles a stock statistics request for StockStatisticsFragment. The data of an OK response is
 * bound into the fragment. The fragment's progress bar is hidden once the request finishes.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.datamodel.index.StockStatisticsData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.util.ViewUtils;

public final class StatisticsLoadCallback extends DefaultSubscriber<BaseRequset<StockStatisticsData>> {
    final StockStatisticsFragment fragment;

    @Override
    public void onSuccess(BaseRequset<StockStatisticsData> resp, int code) {
        // A null or not-OK response binds nothing, so the values shown before stay on screen.
        if (resp != null && resp.isOk()) {
            StockStatisticsFragment.bindStatistics(this.fragment, resp.getData());
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The progress bar is hidden when the request ends, answered or failed.
        ViewUtils.hide(StockStatisticsFragment.getProgressBar(this.fragment));
    }

    StatisticsLoadCallback(StockStatisticsFragment fragment) {
        this.fragment = fragment;
    }
}
