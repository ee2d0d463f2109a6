/*
 * On click, opens ShippingActivity with the order's id and its upgrade-shipping flag, passed as a
 * long and a boolean extra, using the OrderDetailAdapter's Activity as context. The click path
 * reads only orderDetail and the adapter; the remaining constructor values are stored as final
 * fields alongside them.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

final class ShippingClickListener2 implements View.OnClickListener {
    final OrderDetail orderDetail;
    final OrderDetailAdapter presenter;
    final Lazy lazyFirst;
    final KProperty providerFirst;
    final Lazy lazySecond;
    final KProperty providerSecond;
    final Lazy lazyThird;
    final KProperty providerThird;
    final Lazy lazyFourth;
    final KProperty providerFourth;
    final Lazy lazyFifth;
    final KProperty providerFifth;
    final Lazy lazySixth;
    final KProperty providerSixth;
    final Lazy lazySeventh;
    final KProperty providerSeventh;
    final Lazy lazyEighth;
    final KProperty providerEighth;
    final Lazy lazyNinth;
    final KProperty providerNinth;
    final OrderDetail detailShipping;
    final Lazy lazyTenth;
    final KProperty providerTenth;

    /**
     * Stores every argument unchanged in its matching field: an OrderDetail and the adapter first,
     * then nine alternating Lazy and KProperty values, a second OrderDetail, and a tenth Lazy and
     * KProperty pair.
     */
    ShippingClickListener2(OrderDetail orderDetail, OrderDetailAdapter presenter, Lazy lazyFirst, KProperty providerFirst, Lazy lazySecond, KProperty providerSecond, Lazy lazyThird, KProperty providerThird, Lazy lazyFourth, KProperty providerFourth, Lazy lazyFifth, KProperty providerFifth, Lazy lazySixth, KProperty providerSixth, Lazy lazySeventh, KProperty providerSeventh, Lazy lazyEighth, KProperty providerEighth, Lazy lazyNinth, KProperty providerNinth, OrderDetail detailShipping, Lazy lazyTenth, KProperty providerTenth) {
        this.orderDetail = orderDetail;
        this.presenter = presenter;
        this.lazyFirst = lazyFirst;
        this.providerFirst = providerFirst;
        this.lazySecond = lazySecond;
        this.providerSecond = providerSecond;
        this.lazyThird = lazyThird;
        this.providerThird = providerThird;
        this.lazyFourth = lazyFourth;
        this.providerFourth = providerFourth;
        this.lazyFifth = lazyFifth;
        this.providerFifth = providerFifth;
        this.lazySixth = lazySixth;
        this.providerSixth = providerSixth;
        this.lazySeventh = lazySeventh;
        this.providerSeventh = providerSeventh;
        this.lazyEighth = lazyEighth;
        this.providerEighth = providerEighth;
        this.lazyNinth = lazyNinth;
        this.providerNinth = providerNinth;
        this.detailShipping = detailShipping;
        this.lazyTenth = lazyTenth;
        this.providerTenth = providerTenth;
    }

    @Override
    public final void onClick(View it) {
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        Activity activity = this.presenter.getActivity();
        // Throws if getActivity returned null, so no activity is started without a context.
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        // Both values are read from orderDetail at click time rather than captured at
        // construction; for id 1024 with the flag true, ShippingActivity receives 1024 and true.
        navigator.startActivityWithLongAndBoolean(activity, this.orderDetail.getOrderId(), this.orderDetail.isUpgradeShipping(), ShippingActivity.class);
    }
}
