/*
 * Copies an order's receiver details to the clipboard and then shows a toast in the host activity.
 * The copied text is three labelled lines holding the receiver name, phone and address. The
 * OrderDetail is captured when the listener is built, and its fields are read only at click time.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.ToastHelper;

final class OrderCopyReceiverClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;          
    final OrderDetail orderDetail;               

    OrderCopyReceiverClickListener(OrderDetailActivity activity, OrderDetail orderDetail) {
        this.activity = activity;
        this.orderDetail = orderDetail;
    }

    @Override  
    public final void onClick(View view) {
        // Each label is followed by its field, and the lines are joined with a newline. Java
        // string concatenation turns a null field into the text "null" rather than throwing. For
        // example, a missing phone gives a middle line that ends in "null".
        String receiverText = "收件人：" + this.orderDetail.getReceiveName() + "\n" + "联系电话：" + this.orderDetail.getReceiveCellphone() + "\n" + "收货地址：" + this.orderDetail.getReceiveAddress();
        Activity context = OrderDetailActivity.getActivity(this.activity);

        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        AppUtils.INSTANCE.copyToClipboard(receiverText, context);
        // The toast text means "copied successfully". It is shown only after copyToClipboard
        // returns.
        ToastHelper.Companion.getInstance().show(OrderDetailActivity.getActivity(this.activity), "复制成功");
    }
}
