/*
 * Shows one inventory-book entry. initIntent reads the bill id from the "value" extra, initData
 * then requests that entry's detail with StockBillDetailCallback as the receiver, and the static
 * bindDetail and showMessage let other classes fill the screen from a StockBillDetail or show a
 * toast. The private bindDetail sets every text view, choosing captions from the reason code and
 * the sign of the quantity. The order-number view and the title's back button get their own click
 * listeners.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.stock.StockBillDetail;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class StockBillDetailActivity extends BaseActivity {
    /**
     * Holds -1 when the intent carries no "value" extra, and the request is still sent with that
     * value.
     */
    private long billId;
    private HashMap viewCache;

    public static final Activity getActivity(StockBillDetailActivity stockBillDetailActivity) {
        return stockBillDetailActivity.activity;
    }

    @Override
    protected void initData() {
        super.initData();
        // requestData uses billId, so initIntent must have run before initData.
        requestData();
    }

    private void requestData() {
        LoadingHelper.show(activity);
        request(BaseActivity.Companion.getApi().getInventoryBookDetail(billId), new StockBillDetailCallback(this));
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        billId = getIntent().getLongExtra("value",-1);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((TextView) findCachedViewById(ViewIds.tv_value)).setOnClickListener(new CopyOrderNoClickListener(this));
        ((TitleLayout) findCachedViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new StockBillDetailTitleListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_stockbilldetail_layout);
    }

    /**
     * Sets views directly, so it must be called on the main thread.
     */
    public static final void bindDetail(StockBillDetailActivity stockBillDetailActivity, StockBillDetail detail) {
        stockBillDetailActivity.bindDetail(detail);
    }

    public static final void showMessage(StockBillDetailActivity stockBillDetailActivity, String message) {
        stockBillDetailActivity.showToast(message);
    }

    private void bindDetail(StockBillDetail detail) {
        // The order-number caption depends on the reason code: codes 2 and 8 each get their own
        // label, and every other code gets the default label in the last branch.
        if (detail.getReason().getCode() == 2) {
            TextView tv_ordertip = (TextView) this.findCachedViewById(ViewIds.tv_ordertip);
            Intrinsics.checkExpressionValueIsNotNull(tv_ordertip, "tv_ordertip");
            tv_ordertip.setText((CharSequence) "提货单号");
        } else if (detail.getReason().getCode() == 8) {
            TextView tv_ordertip = (TextView) this.findCachedViewById(ViewIds.tv_ordertip);
            Intrinsics.checkExpressionValueIsNotNull(tv_ordertip, "tv_ordertip");
            tv_ordertip.setText((CharSequence) "发货单号");
        } else {
            TextView tv_ordertip = (TextView) this.findCachedViewById(ViewIds.tv_ordertip);
            Intrinsics.checkExpressionValueIsNotNull(tv_ordertip, "tv_ordertip");
            tv_ordertip.setText((CharSequence) "订单编号");
        }

        CharSequence charSequence = detail.getSaleOrderCode();
        // A null or empty sale order code shows a fixed placeholder instead of a blank field.
        if (charSequence == null || charSequence.length() == 0) {
            TextView tv_value = (TextView) this.findCachedViewById(ViewIds.tv_value);
            Intrinsics.checkExpressionValueIsNotNull(tv_value, "tv_value");
            tv_value.setText((CharSequence) "无");
        } else {
            TextView tv_value = (TextView) this.findCachedViewById(ViewIds.tv_value);
            Intrinsics.checkExpressionValueIsNotNull(tv_value, "tv_value");
            tv_value.setText((CharSequence) detail.getSaleOrderCode());
        }

        TextView tv_createTime = (TextView) this.findCachedViewById(ViewIds.tv_createTime);
        Intrinsics.checkExpressionValueIsNotNull(tv_createTime, "tv_createTime");
        tv_createTime.setText((CharSequence) AppUtils.Companion.formatDateTime(detail.getCreateTime()));
        TextView tv_tip = (TextView) this.findCachedViewById(ViewIds.tv_tip);
        Intrinsics.checkExpressionValueIsNotNull(tv_tip, "tv_tip");
        // The type caption uses the inventory type's own text; tv_paymentevent_text below uses the
        // reason's text.
        tv_tip.setText((CharSequence) detail.getInventoryType().getText());
        TextView tv_amount = (TextView) this.findCachedViewById(ViewIds.tv_amount);
        Intrinsics.checkExpressionValueIsNotNull(tv_amount, "tv_amount");
        // The quantity is shown as a plain number with its sign, e.g. -3 is shown as "-3".
        tv_amount.setText((CharSequence) String.valueOf(detail.getQuantity()));
        TextView tv_name = (TextView) this.findCachedViewById(ViewIds.tv_name);
        Intrinsics.checkExpressionValueIsNotNull(tv_name, "tv_name");
        tv_name.setText((CharSequence) detail.getProductName());
        TextView tv_sepc = (TextView) this.findCachedViewById(ViewIds.tv_sepc);
        Intrinsics.checkExpressionValueIsNotNull(tv_sepc, "tv_sepc");
        tv_sepc.setText((CharSequence) detail.getSize());
        TextView tv_paymentevent_text = (TextView) this.findCachedViewById(ViewIds.tv_paymentevent_text);
        Intrinsics.checkExpressionValueIsNotNull(tv_paymentevent_text, "tv_paymentevent_text");
        tv_paymentevent_text.setText((CharSequence) detail.getReason().getText());
        TextView tv_nickname = (TextView) this.findCachedViewById(ViewIds.tv_nickname);
        Intrinsics.checkExpressionValueIsNotNull(tv_nickname, "tv_nickname");
        tv_nickname.setText((CharSequence) detail.getNickname());
        // The person caption is chosen in this order: any positive quantity gets the first label.
        // Otherwise reason codes 2, 6 and 7 get the last label and code 5 gets the middle one. Any
        // other code with a zero or negative quantity leaves tv_nametip as the layout set it.
        // Example: quantity -4 with code 6 takes the last label, and quantity -4 with code 3
        // changes nothing.
        if (detail.getQuantity() > 0) {
            TextView tv_nametip = (TextView) this.findCachedViewById(ViewIds.tv_nametip);
            Intrinsics.checkExpressionValueIsNotNull(tv_nametip, "tv_nametip");
            tv_nametip.setText((CharSequence) "发 货 人");
        } else if (detail.getReason().getCode() != 2 && detail.getReason().getCode() != 6 && detail.getReason().getCode() != 7) {
            if (detail.getReason().getCode() == 5) {
                TextView tv_nametip = (TextView) this.findCachedViewById(ViewIds.tv_nametip);
                Intrinsics.checkExpressionValueIsNotNull(tv_nametip, "tv_nametip");
                tv_nametip.setText((CharSequence) "收 货 人");
            }
        } else {
            TextView tv_nametip = (TextView) this.findCachedViewById(ViewIds.tv_nametip);
            Intrinsics.checkExpressionValueIsNotNull(tv_nametip, "tv_nametip");
            tv_nametip.setText((CharSequence) "代 理 人");
        }
    }

    /**
     * Each id is looked up once and cached in a map made on first use; a null result counts as a
     * miss and is searched again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
