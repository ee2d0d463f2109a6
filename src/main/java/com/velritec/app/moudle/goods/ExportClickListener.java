/*
 * Opens GoodsStatisticMoreActivity when the attached view is clicked, passing along the statistics
 * screen's current date type.
 */
package com.velritec.app.moudle.goods;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.IntentHelper;

final class ExportClickListener implements View.OnClickListener {
    final GoodsStatisticsActivity activity;

    @Override
    public final void onClick(View it) {
        IntentHelper.Companion helper = IntentHelper.Companion;
        // The context and the date type are read from the activity at click time, so the latest
        // time-picker choice is sent.
        Activity context = GoodsStatisticsActivity.getActivityContext(this.activity);
        helper
                .startActivityWithValue(
                        context, GoodsStatisticsActivity.getDateType(this.activity), GoodsStatisticMoreActivity.class
                );
    }

    ExportClickListener(GoodsStatisticsActivity activity) {
        this.activity = activity;
    }
}
