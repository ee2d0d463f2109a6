/*
 * Opens TodaySaleActivity on click from the held IndexFragment's activity, then logs a tracking
 * event with the fixed codes "1000" and "1000_001". It shares "1000" with
 * GoodsStatisticsClickListener, which logs "1000_003".
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;

import com.velritec.app.util.IntentHelper;
import com.velritec.app.util.StatsTracker;

final class TodaySaleClickListener implements View.OnClickListener {
   final IndexFragment parent;

   @Override
   public final void onClick(View it) {
      IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
      Activity fatherActivity = this.parent.activity;
      navigator.startActivity(fatherActivity, TodaySaleActivity.class);
      StatsTracker tracker = StatsTracker.Companion.getInstance();
      fatherActivity = this.parent.activity;
      tracker.track(fatherActivity, "1000", "1000_001");
   }

   TodaySaleClickListener(IndexFragment parent) {
      this.parent = parent;
   }
}
