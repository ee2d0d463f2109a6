/*
 * On click, builds a three-line text with the receiver's name, phone and address from an
 * OrderDetail, copies it to the clipboard through AppUtils and shows a success toast. The
 * OrderDetailAdapter only supplies the Activity used as context for both the copy and the toast.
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

final class CopyReceiverInfoListener implements View.OnClickListener {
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
    final OrderDetail detailCopy;
    final Lazy lazyTenth;
    final KProperty providerTenth;

    /**
     * Stores every argument unchanged; nine alternating Lazy and KProperty pairs come first, then
     * detailCopy, then a tenth pair.
     */
    CopyReceiverInfoListener(OrderDetail orderDetail, OrderDetailAdapter presenter, Lazy lazyFirst, KProperty providerFirst, Lazy lazySecond, KProperty providerSecond, Lazy lazyThird, KProperty providerThird, Lazy lazyFourth, KProperty providerFourth, Lazy lazyFifth, KProperty providerFifth, Lazy lazySixth, KProperty providerSixth, Lazy lazySeventh, KProperty providerSeventh, Lazy lazyEighth, KProperty providerEighth, Lazy lazyNinth, KProperty providerNinth, OrderDetail detailCopy, Lazy lazyTenth, KProperty providerTenth) {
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
        this.detailCopy = detailCopy;
        this.lazyTenth = lazyTenth;
        this.providerTenth = providerTenth;
    }

    @Override
    public final void onClick(View it) {
        // Each value follows its own label and the lines are joined with "\n", so for name N,
        // phone P and address A the text is "收件人：N", "联系电话：P" and "收货地址：A" on three lines. A null
        // value is appended as the text "null" by string concatenation.
        String receiverInfo = "收件人：" + this.orderDetail.getReceiveName() + "\n联系电话：" + this.orderDetail.getReceiveCellphone() + "\n收货地址：" + this.orderDetail.getReceiveAddress();
        Activity activity = this.presenter.getActivity();
        // Throws if getActivity returned null, before anything is copied or shown.
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        AppUtils.Companion.copyToClipboard(receiverInfo, activity);
        // The toast reads the Activity from the adapter again instead of using the checked local.
        ToastHelper.Companion.getInstance().show(this.presenter.getActivity(), "复制成功");
    }
}
