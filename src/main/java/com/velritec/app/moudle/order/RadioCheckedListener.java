/*
 * Switches ScanShipmentActivity between scan entry and manual entry when its radio group changes,
 * showing one panel and hiding the other.
 */
package com.velritec.app.moudle.order;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.util.KeyboardUtil;
import com.obratra.base.util.ViewUtils;

final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // Any other id, including the -1 that RadioGroup reports when cleared, leaves both panels as
      // they are.
      switch(checkedId) {
      case R.id.rd_scan:
         ViewUtils.hide((RelativeLayout)this.activity.findCachedView(ViewIds.ll_manual));
         ViewUtils.show((LinearLayout)this.activity.findCachedView(ViewIds.ll_scan));
         // The keyboard is hidden only when moving to scan. Moving to manual leaves the keyboard
         // as it is.
         KeyboardUtil.hideKeyboard(ScanShipmentActivity.getActivity(this.activity));
         break;
      case R.id.rd_manual:
         ViewUtils.show((RelativeLayout)this.activity.findCachedView(ViewIds.ll_manual));
         ViewUtils.hide((LinearLayout)this.activity.findCachedView(ViewIds.ll_scan));
      }

   }

   final ScanShipmentActivity activity;

   RadioCheckedListener(ScanShipmentActivity activity) {
      this.activity = activity;
   }
}
