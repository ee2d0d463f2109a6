/*
 * Opens the auditor detail screen for one order when clicked. It passes the order id as a long,
 * with the presenter's activity as the starting context. The listener also keeps nine Lazy and
 * KProperty pairs, all handed in at construction, next to the order and presenter.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

final class ShipmentAuditorClickListener2 implements View.OnClickListener {
    /**
     * The order is fixed at construction, so each click opens the id of that same order.
     */
    final OrderDetail order;
    /**
     * The presenter is asked for its activity on each click rather than holding a context here.
     */
    final ShipmentPresenter presenter;
    /**
     * Each Lazy is stored next to the KProperty with the same number, in the order the constructor
     * receives them.
     */
    final kotlin.Lazy lazy1;
    final kotlin.reflect.KProperty property1;
    final kotlin.Lazy lazy2;
    final kotlin.reflect.KProperty property2;
    final kotlin.Lazy lazy3;
    final kotlin.reflect.KProperty property3;
    final kotlin.Lazy lazy4;
    final kotlin.reflect.KProperty property4;
    final kotlin.Lazy lazy5;
    final kotlin.reflect.KProperty property5;
    final kotlin.Lazy lazy6;
    final kotlin.reflect.KProperty property6;
    final kotlin.Lazy lazy7;
    final kotlin.reflect.KProperty property7;
    final kotlin.Lazy lazy8;
    final kotlin.reflect.KProperty property8;
    final kotlin.Lazy lazy9;
    final kotlin.reflect.KProperty property9;

    @Override
    public final void onClick(View view) {
        // The shared navigator from IntentHelper starts the target activity with one long value.
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        Activity context = this.presenter.getActivity();
        // The target activity class is the last argument; the order id is the value it receives.
        navigator.startActivityWithLong(context, this.order.getOrderId(), ShipmentOrderAuditorDetailActivity.class);
    }

    /**
     * Every argument is stored in the field of the same name; the pairs must be passed as lazyN
     * followed by propertyN.
     */
    ShipmentAuditorClickListener2(OrderDetail order, ShipmentPresenter presenter, kotlin.Lazy lazy1, kotlin.reflect.KProperty property1,
            kotlin.Lazy lazy2, kotlin.reflect.KProperty property2, kotlin.Lazy lazy3, kotlin.reflect.KProperty property3, kotlin.Lazy lazy4, kotlin.reflect.KProperty property4,
            kotlin.Lazy lazy5, kotlin.reflect.KProperty property5, kotlin.Lazy lazy6, kotlin.reflect.KProperty property6, kotlin.Lazy lazy7, kotlin.reflect.KProperty property7,
            kotlin.Lazy lazy8, kotlin.reflect.KProperty property8, kotlin.Lazy lazy9, kotlin.reflect.KProperty property9) {
        this.order = order;
        this.presenter = presenter;
        this.lazy1 = lazy1;
        this.property1 = property1;
        this.lazy2 = lazy2;
        this.property2 = property2;
        this.lazy3 = lazy3;
        this.property3 = property3;
        this.lazy4 = lazy4;
        this.property4 = property4;
        this.lazy5 = lazy5;
        this.property5 = property5;
        this.lazy6 = lazy6;
        this.property6 = property6;
        this.lazy7 = lazy7;
        this.property7 = property7;
        this.lazy8 = lazy8;
        this.property8 = property8;
        this.lazy9 = lazy9;
        this.property9 = property9;
    }
}
