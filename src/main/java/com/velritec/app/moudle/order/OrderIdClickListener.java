package com.velritec.app.moudle.order;

import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;

import e.c_2;
import e.e.g_2;

/**
 * Requests an order by id through OrderDetailAdapter. onClick reads only order and fragment; the
 * rest is only stored.
 */
final class OrderIdClickListener implements View.OnClickListener {

    /**
     * Here state comes before time, the reverse of ShippingClickListener3, so callers must pass
     * the arguments in this order.
     */
    OrderIdClickListener(OrderDetail order, OrderDetailAdapter fragment, c_2 oemNameHolder, g_2 oemNameProps, c_2 stateHolder, g_2 stateProps, c_2 timeHolder, g_2 timeProps, c_2 copyHolder, g_2 copyProps, c_2 allPriceHolder, g_2 allPriceProps, c_2 expressFreightHolder, g_2 expressFreightProps, c_2 supplementHolder, g_2 supplementProps, c_2 againShipHolder, g_2 againShipProps, c_2 listHolder, g_2 listProps, OrderDetail itemDetail, c_2 freightHolder, g_2 freightProps) {
        super();
        this.order = order;
        this.fragment = fragment;
        this.oemNameHolder = oemNameHolder;
        this.oemNameProps = oemNameProps;
        this.stateHolder = stateHolder;
        this.stateProps = stateProps;
        this.timeHolder = timeHolder;
        this.timeProps = timeProps;
        this.copyHolder = copyHolder;
        this.copyProps = copyProps;
        this.allPriceHolder = allPriceHolder;
        this.allPriceProps = allPriceProps;
        this.expressFreightHolder = expressFreightHolder;
        this.expressFreightProps = expressFreightProps;
        this.supplementHolder = supplementHolder;
        this.supplementProps = supplementProps;
        this.againShipHolder = againShipHolder;
        this.againShipProps = againShipProps;
        this.listHolder = listHolder;
        this.listProps = listProps;
        this.itemDetail = itemDetail;
        this.freightHolder = freightHolder;
        this.freightProps = freightProps;
    }

    @Override
    public final void onClick(View view) {
        // Uses the id of order, not itemDetail, even though both are OrderDetail.
        OrderDetailAdapter.fetchOrderFor(fragment, order.getOrderId());
    }

    final OrderDetail order;
    final OrderDetailAdapter fragment;
    final c_2 oemNameHolder;
    final g_2 oemNameProps;
    final c_2 stateHolder;
    final g_2 stateProps;
    final c_2 timeHolder;
    final g_2 timeProps;
    final c_2 copyHolder;
    final g_2 copyProps;
    final c_2 allPriceHolder;
    final g_2 allPriceProps;
    final c_2 expressFreightHolder;
    final g_2 expressFreightProps;
    final c_2 supplementHolder;
    final g_2 supplementProps;
    final c_2 againShipHolder;
    final g_2 againShipProps;
    final c_2 listHolder;
    final g_2 listProps;
    final OrderDetail itemDetail;
    final c_2 freightHolder;
    final g_2 freightProps;
}
