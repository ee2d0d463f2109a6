/*
 * Opens CheckVoucherActivity for one audit item when its voucher link is tapped, passing the item
 * as the "map" extra.
 */
package com.velritec.app.moudle.offlineauditor;

import android.content.Intent;
import android.view.View;

import com.velritec.app.datamodel.offlineauditor.OfflineAuditorData;

class VoucherClickListener implements View.OnClickListener {
   @Override
   public void onClick(View v) {
      Intent intent = new Intent(adapter.getContext(), CheckVoucherActivity.class);
      // putExtra only accepts an object that is Parcelable or Serializable, so OfflineAuditorData
      // must stay one of these.
      intent.putExtra("map", data);
      // Starts from the adapter's context, the activity given to the adapter.
      adapter.getContext().startActivity(intent);
   }

   final OfflineAuditorAdapter adapter;
   final OfflineAuditorData data;

   VoucherClickListener(OfflineAuditorAdapter offlineAuditorAdapter, OfflineAuditorData e) {
      adapter = offlineAuditorAdapter;
      data = e;
   }

}
