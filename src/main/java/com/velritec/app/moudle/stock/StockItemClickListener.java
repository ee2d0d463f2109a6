/*
 * Opens TodeliverActivity for a clicked stock item by handing the item and the fragment's parent
 * activity to IntentHelper. StockItemFragment attaches it only for the TODELIVER type.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;

import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

final class StockItemClickListener<T> implements ItemRemoveCallback<StockItem> {
    final StockItemFragment fragment;

    @Override
    public final void onItemClick(StockItem item, int viewId, int position) {
        Activity activity = fragment.fatherActivity;
        IntentHelper.Companion.startActivity(activity, item, TodeliverActivity.class);
    }

    StockItemClickListener(StockItemFragment fragment) {
        this.fragment = fragment;
    }
}
