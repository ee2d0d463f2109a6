/*
 * Forwards a click on a stock row's control to the adapter's item callback, tagging it with view
 * id 4369 and the row's position. ItemClickListener, which StockListFragment installs, turns that
 * into opening the to-deliver screen.
 */
package com.velritec.app.moudle.stock;

import android.view.View;

import com.velritec.app.datamodel.stock.StockItem;
import com.obratra.base.adapter.ItemRemoveCallback;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

final class RowClickListener implements View.OnClickListener {
    final int position;
    final ProductStockAdapter adapter;
    final StockItem item;
    final Lazy lazy;
    final KProperty property;

    RowClickListener(int position, ProductStockAdapter adapter, StockItem item, Lazy lazy, KProperty property) {
        this.position = position;
        this.adapter = adapter;
        this.item = item;
        this.lazy = lazy;
        this.property = property;
    }

    @Override
    public final void onClick(View view) {
        ItemRemoveCallback itemRemoveCallback = this.adapter.itemRemoveCallback;
        // With no callback set, the click does nothing.
        if (itemRemoveCallback != null) {
            itemRemoveCallback.onItemClick(this.item, 4369, this.position);
        }
    }
}
