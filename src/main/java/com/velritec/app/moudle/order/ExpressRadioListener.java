/*
 * Switches the shipping form to express delivery. It clears the self-pickup flag, checks the
 * express box, unchecks the own-pickup box and shows the express details layout.
 */
package com.velritec.app.moudle.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velritec.app.ViewIds;
import com.obratra.base.util.ViewUtils;

final class ExpressRadioListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      this.activity.setSelfPickup(false);
      // These are plain CheckBoxes, so only this listener and OwnRadioListener keep them mutually
      // exclusive, each setting both boxes.
      CheckBox checkBox = (CheckBox)this.activity.findCachedView(ViewIds.radio_express);
      checkBox.setChecked(true);
      checkBox = (CheckBox)this.activity.findCachedView(ViewIds.radio_own);
      checkBox.setChecked(false);
      ViewUtils.show((LinearLayout)this.activity.findCachedView(ViewIds.layout_express));
   }

   final ShippingActivity activity;

   ExpressRadioListener(ShippingActivity activity) {
      this.activity = activity;
   }
}
