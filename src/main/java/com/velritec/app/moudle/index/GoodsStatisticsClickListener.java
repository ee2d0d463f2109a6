/*
 * Opens GoodsStatisticsActivity on click from the activity of the IndexFragment it holds, then
 * logs a tracking event with the fixed codes "1000" and "1000_003". The activity is read from the
 * fragment at click time, not stored in the listener.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;

import com.velritec.app.moudle.goods.GoodsStatisticsActivity;
import com.velritec.app.util.IntentHelper;
import com.velritec.app.util.StatsTracker;

final class GoodsStatisticsClickListener implements View.OnClickListener {
   final IndexFragment parent;

   @Override
   public final void onClick(View it) {
      IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
      Activity fatherActivity = this.parent.activity;
      navigator.startActivity(fatherActivity, GoodsStatisticsActivity.class);
      StatsTracker tracker = StatsTracker.Companion.getInstance();
      fatherActivity = this.parent.activity;
      tracker.track(fatherActivity, "1000", "1000_003");
   }

   GoodsStatisticsClickListener(IndexFragment parent) {
      this.parent = parent;
   }
}
