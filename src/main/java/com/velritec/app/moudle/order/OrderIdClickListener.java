/*
 * Click handler that asks OrderDetailAdapter to fetch an order by id: onClick passes the held
 * adapter and the captured order's id to the static fetchOrder. The constructor stores the order,
 * the adapter, a second OrderDetail and each row view's lazy and property pair as final fields.
 */
package com.velritec.app.moudle.order;

import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

final class OrderIdClickListener implements View.OnClickListener {

    /**
     * Arguments are positional, and state precedes time here, while ShippingClickListener3 takes
     * time before state; a caller that swaps them hands the wrong lazy to each of those fields.
     */
    OrderIdClickListener(OrderDetail order, OrderDetailAdapter fragment, Lazy oemNameHolder, KProperty oemNameProps, Lazy stateHolder, KProperty stateProps, Lazy timeHolder, KProperty timeProps, Lazy copyHolder, KProperty copyProps, Lazy allPriceHolder, KProperty allPriceProps, Lazy expressFreightHolder, KProperty expressFreightProps, Lazy supplementHolder, KProperty supplementProps, Lazy againShipHolder, KProperty againShipProps, Lazy listHolder, KProperty listProps, OrderDetail itemDetail, Lazy freightHolder, KProperty freightProps) {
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
        // Only the id is sent, read at click time from the order captured when the row was bound.
        OrderDetailAdapter.fetchOrder(fragment, order.getOrderId());
    }

    /**
     * All fields are final and set once by the constructor, so a listener keeps its row's
     * OrderDetail even if the holder is later rebound to another order.
     */
    final OrderDetail order;
    final OrderDetailAdapter fragment;
    final Lazy oemNameHolder;
    final KProperty oemNameProps;
    final Lazy stateHolder;
    final KProperty stateProps;
    final Lazy timeHolder;
    final KProperty timeProps;
    final Lazy copyHolder;
    final KProperty copyProps;
    final Lazy allPriceHolder;
    final KProperty allPriceProps;
    final Lazy expressFreightHolder;
    final KProperty expressFreightProps;
    final Lazy supplementHolder;
    final KProperty supplementProps;
    final Lazy againShipHolder;
    final KProperty againShipProps;
    final Lazy listHolder;
    final KProperty listProps;
    final OrderDetail itemDetail;
    final Lazy freightHolder;
    final KProperty freightProps;
}
