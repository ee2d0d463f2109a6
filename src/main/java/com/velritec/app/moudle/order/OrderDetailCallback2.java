/*
 * Handles the order-detail response: when the response exists and reports ok, it opens
 * AuditingActivity with the returned OrderDetail as an object extra, using the adapter's Activity
 * as context.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.IntentHelper;

public final class OrderDetailCallback2 extends DefaultSubscriber<BaseRequset<OrderDetail>> {
    final OrderDetailAdapter presenter;

    OrderDetailCallback2(OrderDetailAdapter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseRequset<OrderDetail> responseData, int tag) {
        // A null or not-ok response does nothing here, so no screen opens.
        if (responseData != null && responseData.isOk()) {
            IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
            Activity activity = this.presenter.getActivity();
            // Throws if the adapter has no Activity.
            Intrinsics.checkExpressionValueIsNotNull(activity, "context");
            navigator.startActivityWithObjectExtra(activity, responseData.getData(), AuditingActivity.class);
        }

    }
}
