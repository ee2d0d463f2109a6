/*
 * Each click launches GoodsStatisticsActivity without extras from the host fragment's
 * fatherActivity. That activity is read at click time and must be non-null then, because the
 * Kotlin helper's context parameter is non-null.
 */
package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.goods.GoodsStatisticsActivity;
import com.velritec.app.util.IntentHelper;

/**
 * The sales analysis entry opens the goods sales statistics.
 */
final class AnalysisClickListener implements View.OnClickListener {
    final PersonalFragment host;

    AnalysisClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentHelper.Companion.startActivity(this.host.fatherActivity, GoodsStatisticsActivity.class);
    }
}
