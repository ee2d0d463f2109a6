/*
 * On click, opens MyStockActivity from the fragment's activity and then records a tracking event
 * with the codes "1000" and "1000_013".
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;

import com.velritec.app.moudle.stock.MyStockActivity;
import com.velritec.app.util.IntentHelper;
import com.velritec.app.util.StatsTracker;

final class StatisticsMoreClickListener implements View.OnClickListener {
    final StockStatisticsFragment fragment;

    StatisticsMoreClickListener(StockStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        Activity activity = this.fragment.activity;
        // Navigation runs first, so if startActivity throws, no tracking event is recorded.
        navigator.startActivity(activity, MyStockActivity.class);
        StatsTracker tracker = StatsTracker.Companion.getInstance();
        Activity trackActivity = this.fragment.activity;
        tracker.track(trackActivity, "1000", "1000_013");
    }
}
