/*
 * Click handler for one row's minus button. It lowers that row's shipping quantity by one and
 * keeps ShippingActivity's selected-quantity field, the count field and the remaining amount
 * (total minus count) in step.
 */
package com.velritec.app.moudle.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

final class DecreaseClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      // Each click starts from this row's value in the activity's quantity map, not from the last
      // click's result. That value must be a Number for the cast to work.
      Object quantity = ShippingActivity.getQuantityMap(this.activity).get(this.position);
      ShippingActivity.setSelectedQuantity(this.activity, ((Number)quantity).intValue());
      // At zero nothing is subtracted, so the count never goes below zero. Minus is disabled only
      // by a click made while the count is already zero.
      if(ShippingActivity.getSelectedQuantity(this.activity) == 0) {
         this.minusButton.setEnabled(false);
      } else {
         // Plus is re-enabled so a row that was held at its limit can be raised again.
         if(!this.plusButton.isEnabled()) {
            this.plusButton.setEnabled(true);
         }

         ShippingActivity.setSelectedQuantity(this.activity, ShippingActivity.getSelectedQuantity(this.activity) - 1);
         this.countEdit.setText("" + String.valueOf(ShippingActivity.getSelectedQuantity(this.activity)));
         // Example: total 5 and a map value of 3 give a count of 2, so the remaining view shows 3.
         this.remainCountView.setText("" + String.valueOf(this.total - ShippingActivity.getSelectedQuantity(this.activity)));
      }
   }

   final ShippingActivity activity;
   final int position;
   final Button minusButton;
   final Button plusButton;
   final EditText countEdit;
   final TextView remainCountView;
   final int total;

   DecreaseClickListener(ShippingActivity activity, int position, Button minusButton, Button plusButton, EditText countEdit, TextView remainCountView, int total) {
      this.activity = activity;
      this.position = position;
      this.minusButton = minusButton;
      this.plusButton = plusButton;
      this.countEdit = countEdit;
      this.remainCountView = remainCountView;
      this.total = total;
   }
}
