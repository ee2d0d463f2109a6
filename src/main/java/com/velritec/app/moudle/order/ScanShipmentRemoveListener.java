/*
 * When a scanned entry is removed from the list, deletes that string from the activity's goods
 * list and refreshes the adapter so the row disappears.
 */
package com.velritec.app.moudle.order;

import com.obratra.base.adapter.ItemRemoveCallback;

final class ScanShipmentRemoveListener implements ItemRemoveCallback<String> {
    final ScanShipmentActivity activity;

    @Override
    public final void onItemRemove(String item, int i, int i1) {
        // The entry is matched by its value; the two index arguments are not used for the removal.
        ScanShipmentActivity.getGoodsList(this.activity).remove(item);
        ScanShipmentActivity.getAdapter(this.activity).notifyDataSetChanged();
    }

    ScanShipmentRemoveListener(ScanShipmentActivity activity) {
        this.activity = activity;
    }
}
