/*
 * On click, copies the order's id as text to the clipboard through AppUtils and then shows a
 * success toast, both using the host's Activity as context. The listener holds an OrderDetail and
 * a ShipmentPresenter; the click path reads only the id from the detail and the Activity from the
 * host.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.ToastHelper;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

final class CopyOrderIdListener implements View.OnClickListener {
    final OrderDetail orderDetail;
    final ShipmentPresenter host;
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

    /**
     * Stores every argument unchanged; the Lazy and KProperty arguments arrive in alternating
     * order, nine of each.
     */
    CopyOrderIdListener(OrderDetail orderDetail, ShipmentPresenter host, Lazy lazyFirst, KProperty providerFirst, Lazy lazySecond, KProperty providerSecond, Lazy lazyThird, KProperty providerThird, Lazy lazyFourth, KProperty providerFourth, Lazy lazyFifth, KProperty providerFifth, Lazy lazySixth, KProperty providerSixth, Lazy lazySeventh, KProperty providerSeventh, Lazy lazyEighth, KProperty providerEighth, Lazy lazyNinth, KProperty providerNinth) {
        this.orderDetail = orderDetail;
        this.host = host;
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
    }

    @Override
    public final void onClick(View it) {
        // String.valueOf turns the id into its decimal text, so an id of 1024 is copied as "1024".
        String orderId = String.valueOf(this.orderDetail.getOrderId());
        Activity activity = this.host.getActivity();
        // Throws before anything is copied if getActivity returned null, so the clipboard call
        // never receives a null context.
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        AppUtils.Companion.copyToClipboard(orderId, activity);
        // The Activity is read from the host a second time here instead of reusing the checked
        // local; the message is fixed success text.
        ToastHelper.Companion.getInstance().show(this.host.getActivity(), "复制成功");
    }
}
