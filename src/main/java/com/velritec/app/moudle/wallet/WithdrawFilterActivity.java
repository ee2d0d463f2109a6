/*
 * Collects withdrawal search filters and runs the search. search reads the amount, the start and
 * end dates, the settlement status and the order number, and skips each one that is empty. Each
 * remaining filter is appended to a URL built from the user's withdraw app URL and is also passed
 * to the withdraw list API call, whose WithdrawSearchCallback receives that URL. settlementStatus
 * comes from outside through setSettlementStatus, and buildStatusLabels pairs each status code
 * with its display label.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.AppUtils;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Ref;

public final class WithdrawFilterActivity extends BaseActivity {
    /**
     * Holds views looked up by findViewCached, keyed by view id.
     */
    private HashMap viewCache;
    /**
     * Empty means no status filter; search leaves the status out until setSettlementStatus
     * supplies a non-empty value.
     */
    private String settlementStatus = "";

    /**
     * Builds a new map on each call; mapOf keeps the order WAITING, PROCESSING, SUCCESS, REJECTED
     * when the map is iterated.
     */
    private final Map<String, String> buildStatusLabels() {
        return kotlin.collections.MapsKt.mapOf(TuplesKt.to("WAITING", "申请提现"), TuplesKt.to("PROCESSING", "处理中"),
                TuplesKt.to("SUCCESS", "已完成"), TuplesKt.to("REJECTED", "已驳回"));
    }

    private final void search() {
        // A Ref holder, so the URL built here can be handed to WithdrawSearchCallback as a single
        // object.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        User user = MbbApplication.Companion.getAppContext().getCurrentUser();
        SystemCofig systemConfig;
        String withdrawAppUrl;
        // With no current user or no config, the base URL is empty, and appendToken then works on
        // an empty string.
        if (user != null && (systemConfig = user.getSystemConfig()) != null) {
            withdrawAppUrl = systemConfig.getWithdrawAppUrl();
        } else {
            withdrawAppUrl = null;
        }
        // appendToken puts the separator ? or & before token=.
        url.element = AppUtils.Companion.appendToken(withdrawAppUrl != null ? withdrawAppUrl : "");

        EditText amountView = (EditText) findViewCached(ViewIds.et_amount);
        String amount = amountView.getText().toString();
        // An empty field becomes null here, so the amount is neither added to the URL nor sent.
        if (amount == null || amount.length() == 0) {
            amount = null;
        }
        String amountValue = null;
        if (amount != null) {
            // the API expects the amount multiplied by 10000
            try {
                // Math.round gives the nearest whole number, so 1.23456 becomes 12346 and 0.00004
                // becomes 0.
                amountValue = String.valueOf(Math.round(Double.parseDouble(amount) * 10000));
            } catch (NumberFormatException e) {
                // Text that parseDouble rejects, such as letters, shows a toast and stops before
                // any request is made.
                showToast("请输入正确的金额");
                return;
            }
            // An entry of 12 goes out as 120000, and 12.5 as 125000.
            url.element = url.element + "&amount=" + amountValue;
        }

        TextView startTimeView = (TextView) findViewCached(ViewIds.tv_startime);
        String txt = startTimeView.getText().toString();
        if (txt == null || txt.length() == 0) {
            txt = null;
        }
        String startTime = null;
        if (txt != null) {
            // Appending T00:00:00 makes the range start at the beginning of the start day.
            startTime = txt + "T00:00:00";
            url.element = url.element + "&startTime=" + startTime;
        }

        TextView endTimeView = (TextView) findViewCached(ViewIds.tv_end_time);
        String txt2 = endTimeView.getText().toString();
        if (txt2 == null || txt2.length() == 0) {
            txt2 = null;
        }
        String endTime = null;
        if (txt2 != null) {
            // Appending T23:59:59 makes the range cover the whole end day.
            endTime = txt2 + "T23:59:59";
            url.element = url.element + "&endTime=" + endTime;
        }

        String value = this.settlementStatus;
        if (value == null || value.length() == 0) {
            value = null;
        }
        String status = null;
        if (value != null) {
            status = value.toString();
            url.element = url.element + "&settlementStatus=" + status;
        }

        EditText orderNumView = (EditText) findViewCached(ViewIds.et_orderNum);
        String orderCode = orderNumView.getText().toString();
        if (orderCode == null || orderCode.length() == 0) {
            orderCode = null;
        }
        if (orderCode != null) {
            // Only the order code is URL-encoded; the API call below receives it unencoded.
            url.element = url.element + "&settlementOrderCode=" + Uri.encode(orderCode);
        }

        // The same amount, time and status strings go into the API call, with null for each filter
        // that was skipped.
        request(SupplierApi.SupplierApiDefaultsKt.getWithdrawListIsNull$default(BaseActivity.Companion.getApi(),
                amountValue, startTime, endTime, status, orderCode, 0, 0, 96, null), new WithdrawSearchCallback(this, url));
    }

    /**
     * These static accessors give package helper classes, such as the listeners bound below,
     * access to private members.
     */
    public static final Activity getHostActivity(WithdrawFilterActivity activity) {
        return activity.context;
    }

    public static final Map getStatusLabels(WithdrawFilterActivity activity) {
        return activity.buildStatusLabels();
    }

    public static final void search(WithdrawFilterActivity activity) {
        activity.search();
    }

    public static final void showMessage(WithdrawFilterActivity activity, String msg) {
        activity.showToast(msg);
    }

    public final void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        ((RelativeLayout) findViewCached(ViewIds.rl_start_time)).setOnClickListener(new StartTimeClickListener(this));
        ((RelativeLayout) findViewCached(ViewIds.rl_end_time)).setOnClickListener(new EndTimeClickListener(this));
        ((RelativeLayout) findViewCached(ViewIds.rl_withdraw)).setOnClickListener(new StateClickListener(this));
        ((TextView) findViewCached(ViewIds.btn_search)).setOnClickListener(new WithdrawFilterClickListener(this));
        ((TitleLayout) findViewCached(ViewIds.titleView)).setOnLeftImageViewClickListener(new WithdrawFilterBackListener(this));
        ((TitleLayout) findViewCached(ViewIds.titleView)).setOnRightImageViewClickListener(new WithdrawFilterResetListener(this));
    }

    @Override
    protected void setLayout() {
        super.setLayout();
        this.setContentView(R.layout.activity_withdraw_filter);
    }

    /**
     * A null from findViewById is stored as well, but the null check below looks the view up again
     * on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
