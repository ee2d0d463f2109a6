/*
 * Returns a picked product: finishes SelectProductActivity and posts a SelectGoodEventBus carrying
 * the product on the default EventBus, so any registered subscriber receives the choice.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.SelectGoodEventBus;
import com.velritec.app.datamodel.good.Product;
import com.obratra.base.adapter.ItemRemoveCallback;

class ProductSelectListener implements ItemRemoveCallback<Product> {
    final SelectProductActivity activity;

    @Override
    public void onItemClick(Product pData, int pPosition, int pState) {
        activity.finish();
        de.greenrobot.event.EventBus.getDefault().post(new SelectGoodEventBus(pData));
    }
    ProductSelectListener(SelectProductActivity selectProductActivity) {
        this.activity = selectProductActivity;
    }
}
