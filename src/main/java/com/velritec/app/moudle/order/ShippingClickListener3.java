package com.velritec.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

import e.c_2;
import e.e.g_2;

/**
 * Opens ShippingActivity for one order. onClick reads only order and fragment; the other holders
 * and properties are only stored.
 */
final class ShippingClickListener3 implements View.OnClickListener {

    /**
     * Holders and properties come in pairs. Here time comes before state, unlike
     * OrderIdClickListener, so every caller must keep this order.
     */
    ShippingClickListener3(OrderDetail order, OrderDetailAdapter fragment, c_2 oemNameHolder, g_2 oemNameProps, c_2 timeHolder, g_2 timeProps, c_2 stateHolder, g_2 stateProps, c_2 copyHolder, g_2 copyProps, c_2 allPriceHolder, g_2 allPriceProps, c_2 expressFreightHolder, g_2 expressFreightProps, c_2 supplementHolder, g_2 supplementProps, c_2 againShipHolder, g_2 againShipProps, c_2 listHolder, g_2 listProps, OrderDetail itemDetail, c_2 freightHolder, g_2 freightProps) {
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
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        Activity context = fragment.getContext();
        // Passes both the order id and the upgrade-shipping flag, so the started screen gets the
        // same mode that chose this row's labels.
        navigator.startActivityWithLongAndBoolean(context, order.getOrderId(), order.isUpgradeShipping(), ShippingActivity.class);
    }

    final OrderDetail order;
    final OrderDetailAdapter fragment;
    final c_2 oemNameHolder;
    final g_2 oemNameProps;
    final c_2 timeHolder;
    final g_2 timeProps;
    final c_2 stateHolder;
    final g_2 stateProps;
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
