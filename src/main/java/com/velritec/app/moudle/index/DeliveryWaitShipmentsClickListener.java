/*
 * On click, opens WaitShipmentsActivity from the delivery statistics fragment and then records
 * tracking event 1000_018.
 */
package com.velritec.app.moudle.index;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velritec.app.util.StatsTracker;

final class DeliveryWaitShipmentsClickListener implements View.OnClickListener{
     final DeliveryStatisticsFragment fragment;
     @Override
     public final void onClick( View view){
          // The screen is started through the fragment's own startActivity and context, unlike the
          // web-page listeners that go through the host activity.
          fragment.startActivity(new Intent(fragment.getContext(), WaitShipmentsActivity.class));
          StatsTracker.companion.getInstance().track(fragment.fatherActivity, "1000", "1000_018");
     }
     DeliveryWaitShipmentsClickListener(DeliveryStatisticsFragment fragment){
          this.fragment = fragment;
     }
}
