/*
 * Opens the to-deliver screen for a stock row when a click arrives with view id 4369, passing the
 * row's StockItem and its list position as the "object" and "position" extras.
 */
package com.velritec.app.moudle.stock;

import android.content.Intent;

import com.velritec.app.datamodel.stock.StockItem;
import com.obratra.base.adapter.ItemRemoveCallback;

final class ItemClickListener<T> implements ItemRemoveCallback<StockItem> {
    final StockListFragment fragment;
    ItemClickListener(StockListFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onItemClick(StockItem t, int viewId, int position) {
        // Clicks with any other view id are ignored.
        if (viewId == 4369) {
            Intent intent = new Intent(fragment.activity, TodeliverActivity.class);
            intent.putExtra("object", t);
            intent.putExtra("position", position);
            fragment.startActivity(intent);
        }
    }
}
