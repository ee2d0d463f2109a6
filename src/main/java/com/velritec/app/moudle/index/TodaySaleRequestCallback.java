/*
 * Receives the result of the today's sales request. Data from an ok response is stored on the
 * activity and the views are redrawn. A null or failed response changes nothing.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.datamodel.index.TodaySaleData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class TodaySaleRequestCallback extends DefaultSubscriber<BaseRequset<TodaySaleData>> {
    final TodaySaleActivity activity;

    @Override
    public void onSuccess(BaseRequset<TodaySaleData> response, int statusCode) {
        if (response != null && response.isOk()) {
            this.activity.setTodaySaleData(response.getData());
            this.activity.updateViews();
        }
    }

    @Override
    public void onFinished() {
        // Both indicators are stopped, so whichever of pull-to-refresh or load-more is showing
        // gets closed.
        this.activity.getRefreshLayout().finishRefresh();
        this.activity.getRefreshLayout().finishLoadMore();
    }

    TodaySaleRequestCallback(TodaySaleActivity activity) {
        super();
        this.activity = activity;
    }
}
