package com.velritec.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

/**
 * Opens the auditor detail screen for this order.
 */
final class ShipmentAuditorClickListener2 implements View.OnClickListener {
    final OrderDetail order;
    final ShipmentPresenter presenter;
    final e.c_2 lazy1;
    final e.e.g_2 property1;
    final e.c_2 lazy2;
    final e.e.g_2 property2;
    final e.c_2 lazy3;
    final e.e.g_2 property3;
    final e.c_2 lazy4;
    final e.e.g_2 property4;
    final e.c_2 lazy5;
    final e.e.g_2 property5;
    final e.c_2 lazy6;
    final e.e.g_2 property6;
    final e.c_2 lazy7;
    final e.e.g_2 property7;
    final e.c_2 lazy8;
    final e.e.g_2 property8;
    final e.c_2 lazy9;
    final e.e.g_2 property9;

    @Override
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        Activity context = this.presenter.getActivity();
        // Only the order id is passed, as a long extra. The presenter supplies the activity used
        // to start it.
        navigator.startActivityWithLong(context, this.order.getOrderId(), ShipmentOrderAuditorDetailActivity.class);
    }

    ShipmentAuditorClickListener2(OrderDetail order, ShipmentPresenter presenter, e.c_2 lazy1, e.e.g_2 property1,
            e.c_2 lazy2, e.e.g_2 property2, e.c_2 lazy3, e.e.g_2 property3, e.c_2 lazy4, e.e.g_2 property4,
            e.c_2 lazy5, e.e.g_2 property5, e.c_2 lazy6, e.e.g_2 property6, e.c_2 lazy7, e.e.g_2 property7,
            e.c_2 lazy8, e.e.g_2 property8, e.c_2 lazy9, e.e.g_2 property9) {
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
