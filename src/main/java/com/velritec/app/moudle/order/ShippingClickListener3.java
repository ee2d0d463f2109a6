/*
 * Click handler that opens ShippingActivity for one order: onClick takes the adapter's Activity as
 * context and passes the order id and its upgrade-shipping flag through IntentHelper. The
 * constructor captures the order, the adapter, a second OrderDetail and each row view's lazy and
 * property pair as final fields.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

final class ShippingClickListener3 implements View.OnClickListener {

    /**
     * Positional arguments with time before state, the reverse of OrderIdClickListener; callers
     * must keep this order, or the time and state fields receive each other's lazy.
     */
    ShippingClickListener3(OrderDetail order, OrderDetailAdapter fragment, Lazy oemNameHolder, KProperty oemNameProps, Lazy timeHolder, KProperty timeProps, Lazy stateHolder, KProperty stateProps, Lazy copyHolder, KProperty copyProps, Lazy allPriceHolder, KProperty allPriceProps, Lazy expressFreightHolder, KProperty expressFreightProps, Lazy supplementHolder, KProperty supplementProps, Lazy againShipHolder, KProperty againShipProps, Lazy listHolder, KProperty listProps, OrderDetail itemDetail, Lazy freightHolder, KProperty freightProps) {
        super();
        this.order = order;
        this.fragment = fragment;
        this.oemNameHolder = oemNameHolder;
        this.oemNameProps = oemNameProps;
        this.timeHolder = timeHolder;
        this.timeProps = timeProps;
        this.stateHolder = stateHolder;
        this.stateProps = stateProps;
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
        // IntentHelper.Companion supplies the navigator; its method takes a long and a boolean, so
        // the order id and isUpgradeShipping are the two values handed on with
        // ShippingActivity.class.
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        Activity context = fragment.getContext();
        navigator.startActivityWithLongAndBoolean(context, order.getOrderId(), order.isUpgradeShipping(), ShippingActivity.class);
    }

    /**
     * Final fields set once in the constructor; the order read on click is the one captured at
     * bind time.
     */
    final OrderDetail order;
    final OrderDetailAdapter fragment;
    final Lazy oemNameHolder;
    final KProperty oemNameProps;
    final Lazy timeHolder;
    final KProperty timeProps;
    final Lazy stateHolder;
    final KProperty stateProps;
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
