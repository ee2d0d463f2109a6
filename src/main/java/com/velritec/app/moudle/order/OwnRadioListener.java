/*
 * Switches the shipping form to self pickup. It sets the self-pickup flag, checks the own-pickup
 * box, unchecks the express box and hides the express details layout.
 */
package com.velritec.app.moudle.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.velritec.app.ViewIds;
import com.obratra.base.util.ViewUtils;

final class OwnRadioListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      this.activity.setSelfPickup(true);
      CheckBox checkBox = (CheckBox)this.activity.findCachedView(ViewIds.radio_express);
      checkBox.setChecked(false);
      checkBox = (CheckBox)this.activity.findCachedView(ViewIds.radio_own);
      checkBox.setChecked(true);
      // Mirrors ExpressRadioListener, with the flag, both boxes and the layout's visibility all
      // reversed.
      ViewUtils.hide((LinearLayout)this.activity.findCachedView(ViewIds.layout_express));
   }

   final ShippingActivity activity;

   OwnRadioListener(ShippingActivity activity) {
      this.activity = activity;
   }
}
