package com.velritec.app.moudle.user;

import android.view.View;

import com.velritec.app.moudle.goods.GoodsStatisticsActivity;
import com.velritec.app.util.IntentHelper;

/**
 * The sales analysis entry opens the goods sales statistics.
 */
final class AnalysisClickListener implements View.OnClickListener {
    final PersonalFragment host;

    AnalysisClickListener(PersonalFragment paramPersonalFragment) {
        this.host = paramPersonalFragment;
    }

    @Override
    public final void onClick(View paramView) {
        IntentHelper.Companion.startActivity(this.host.fatherActivity, GoodsStatisticsActivity.class);
    }
}
