/*
 * Keeps one item's shipping quantity in step with its edit field. After each edit it re-enables
 * the plus and minus buttons and trims and parses the text. It caps the value at maxQuantity,
 * writes it to the activity's current count, its per-position count map and its Shippings array,
 * then shows the remaining amount. An empty field counts as zero.
 */
package com.velritec.app.moudle.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.datamodel.order.Shippings;

public final class ShippingQuantityWatcher implements TextWatcher {
    final ShippingActivity activity;
    /**
     * Row index, used both as the map key and as the index into the Shippings array, so it must be
     * within that array.
     */
    final int position;
    final OrderDetail.ItemsBean item;
    final TextView remainView;
    /**
     * Upper limit for the entered quantity; the remaining view shows maxQuantity minus the current
     * count.
     */
    final int maxQuantity;
    final Button addButton;
    final Button subButton;
    final EditText quantityEdit;

    ShippingQuantityWatcher(ShippingActivity activity, int position, OrderDetail.ItemsBean item, TextView remainView,
                            int maxQuantity, Button addButton, Button subButton, EditText quantityEdit) {
        this.activity = activity;
        this.position = position;
        this.item = item;
        this.remainView = remainView;
        this.maxQuantity = maxQuantity;
        this.addButton = addButton;
        this.subButton = subButton;
        this.quantityEdit = quantityEdit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() != 0) {
            // The buttons are switched back on only when the field has text; clearing the field
            // leaves them as they are.
            if (!addButton.isEnabled()) {
                addButton.setEnabled(true);
            }
            if (!subButton.isEnabled()) {
                subButton.setEnabled(true);
            }
            CharSequence text = quantityEdit.getText().toString();
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;

            // Strips leading and trailing characters up to ' ' from the entered text
            while (start <= end) {
                boolean blank = text.charAt(startFound ? end : start) <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    end--;
                }
            }

            // For "  12 " the loop ends with start = 2 and end = 3, so "12" is parsed. Text that
            // is not a whole number, or only blanks (which leaves an empty string), makes
            // Integer.valueOf throw NumberFormatException.
            Integer parsed = Integer.valueOf(text.subSequence(start, end + 1).toString());
            int value = parsed.intValue();
            // Example: with maxQuantity 5 and input 8, the count becomes 5, the field is reset to
            // "5", remaining shows 0 and a toast is shown.
            if (value > maxQuantity) {
                ShippingActivity.setCurrentCount(activity, maxQuantity);
                ShippingActivity.getItemCounts(activity).put(position, ShippingActivity.getCurrentCount(activity));
                Shippings[] shippings = ShippingActivity.getShippings(activity);
                shippings[position] = new Shippings(item.getSaleOrderId(), ShippingActivity.getCurrentCount(activity));
                // Replacing the text runs this watcher again; that pass reads 5, which is not
                // above the limit, so it takes the else branch and stops.
                quantityEdit.setText("" + String.valueOf(ShippingActivity.getCurrentCount(activity)));
                remainView.setText("" + String.valueOf(maxQuantity - ShippingActivity.getCurrentCount(activity)));
                // Moves the cursor after the last digit once the text has been replaced.
                quantityEdit.setSelection(quantityEdit.getText().length());
                ShippingActivity.showToast(activity, "不能超过当前商品总件数");
            } else {
                ShippingActivity.setCurrentCount(activity, value);
                ShippingActivity.getItemCounts(activity).put(position, ShippingActivity.getCurrentCount(activity));
                Shippings[] shippings = ShippingActivity.getShippings(activity);
                shippings[position] = new Shippings(item.getSaleOrderId(), ShippingActivity.getCurrentCount(activity));
                // Remaining is maxQuantity minus the entered value, for example 5 - 3 = 2.
                remainView.setText("" + String.valueOf(maxQuantity - ShippingActivity.getCurrentCount(activity)));
            }
        } else {
            // An empty field is stored as 0 for this position, so remaining shows the full
            // maxQuantity.
            ShippingActivity.setCurrentCount(activity, 0);
            ShippingActivity.getItemCounts(activity).put(position, ShippingActivity.getCurrentCount(activity));
            Shippings[] shippings = ShippingActivity.getShippings(activity);
            shippings[position] = new Shippings(item.getSaleOrderId(), ShippingActivity.getCurrentCount(activity));
            remainView.setText("" + String.valueOf(maxQuantity - ShippingActivity.getCurrentCount(activity)));
        }
    }

}
