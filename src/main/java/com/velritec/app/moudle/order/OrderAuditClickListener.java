/*
 * Opens the auditing screen for one order when its view is clicked. The OrderDetail captured at
 * construction goes to AuditingActivity as an object extra. The host activity comes from
 * OrderDetailActivity.getActivity, and a null result makes the Kotlin null check throw before any
 * navigation.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.IntentHelper;

final class OrderAuditClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;       
    final OrderDetail orderDetail;           

    OrderAuditClickListener(OrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override  
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator util = IntentHelper.INSTANCE;
        Activity context = OrderDetailActivity.getActivity(this.activity);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The whole order object is passed, not just its id, so the screen receives the fields as
        // they are on this object when the click happens.
        util.startActivityWithObjectExtra(context, this.orderDetail, AuditingActivity.class);
    }
}
