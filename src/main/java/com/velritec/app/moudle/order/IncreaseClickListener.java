/*
 * Click handler for one row's plus button. It raises that row's shipping quantity by one, up to
 * max, and updates ShippingActivity's selected quantity, the count field and the remaining amount
 * (max minus count).
 */
package com.velritec.app.moudle.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

final class IncreaseClickListener implements View.OnClickListener {
   final int max;
   final EditText countEdit;
   final Button plusButton;
   final TextView remainCountView;
   final Button minusButton;

   @Override
   public final void onClick(View view) {
      // Each click starts from this row's value in the activity's quantity map, which must be a
      // Number.
      Object quantity = ShippingActivity.getQuantityMap(this.activity).get(this.position);
      ShippingActivity.setSelectedQuantity(this.activity, ((Number)quantity).intValue());
      // At max nothing is added, so the count never exceeds it. Plus is disabled only by a click
      // made while the count is already at max.
      if(ShippingActivity.getSelectedQuantity(this.activity) == this.max) {
         this.plusButton.setEnabled(false);
      } else {
         // Minus is re-enabled so a row that was held at zero can be lowered again.
         if(!this.minusButton.isEnabled()) {
            this.minusButton.setEnabled(true);
         }

         ShippingActivity.setSelectedQuantity(this.activity, ShippingActivity.getSelectedQuantity(this.activity) + 1);
         this.countEdit.setText("" + String.valueOf(ShippingActivity.getSelectedQuantity(this.activity)));
         // Example: max 4 and a map value of 2 give a count of 3, so the remaining view shows 1.
         this.remainCountView.setText("" + String.valueOf(this.max - ShippingActivity.getSelectedQuantity(this.activity)));
      }
   }

   IncreaseClickListener(ShippingActivity activity, int position, int max, Button plusButton, Button minusButton, EditText countEdit, TextView remainCountView) {
      this.activity = activity;
      this.position = position;
      this.max = max;
      this.plusButton = plusButton;
      this.minusButton = minusButton;
      this.countEdit = countEdit;
      this.remainCountView = remainCountView;
   }

   final ShippingActivity activity;
   final int position;
}
