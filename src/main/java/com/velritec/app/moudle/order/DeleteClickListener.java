/*
 * Forwards a tap on a row's delete icon to the adapter's remove callback, passing the row's code,
 * the im_delete id and the row position.
 */
package com.velritec.app.moudle.order;

import android.view.View;

import com.velritec.app.R;
import com.obratra.base.adapter.ItemRemoveCallback;

final class DeleteClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      ItemRemoveCallback callback;
      // The callback is read once into a local, and nothing is called when no callback is set.
      if((callback = this.adapter.itemRemoveCallback) != null) {
         callback.onItemClick(this.code, R.id.im_delete, this.position);
      }

   }

   final ShippingCodeAdapter adapter;
   final String code;
   final int position;

   DeleteClickListener(ShippingCodeAdapter adapter, String code, int position) {
      this.adapter = adapter;
      this.code = code;
      this.position = position;
   }
}
