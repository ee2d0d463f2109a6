/*
 * Shows the detail of one withdrawal record. initData fetches the record named by the "value"
 * extra, which is -1 when absent. BillDetailCallback passes successful data to showBook, which
 * fills the amount, settlement code, time, bank and event type. Tapping the settlement code copies
 * it through CopyOrderIdClickListener, and the title's left image closes the screen.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.PaymentBook;
import com.velritec.app.util.AppUtils;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

public final class BillofWithActivity extends BaseActivity {
    private long bookId;
    private HashMap viewCache;

    public static final Activity getActivity(BillofWithActivity activity) {
        return activity.context;
    }

    /**
     * bookId is sent as a string, so the default -1 becomes "-1".
     */
    private final void loadDetail() {
        request(BaseActivity.Companion.getApi().getPaymentBook(String.valueOf(this.bookId)), new BillDetailCallback(this));
    }

    @Override
    protected void initData() {
        super.initData();
        loadDetail();
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        this.bookId = getIntent().getLongExtra("value", -1);
    }

    @Override
    protected void initListeners() {
        // The copy listener is attached before any data arrives; bindBook removes it when the
        // record has no settlement code.
        super.initListeners();
        ((TextView) findCachedView(ViewIds.tv_value)).setOnClickListener(new CopyOrderIdClickListener(this));
        ((TitleLayout) findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new FinishClickListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_billwithdrawal);
    }

    public static final void showBook(BillofWithActivity activity, PaymentBook book) {
        activity.bindBook(book);
    }

    public static final void showMessage(BillofWithActivity activity, String s) {
        activity.showToast(s);
    }

    /**
     * A null book leaves every view as the layout set it.
     */
    private final void bindBook(PaymentBook paymentBook) {
        if (paymentBook != null) {
            TextView textView = (TextView) findCachedView(ViewIds.tv_amount);
            // The amount is shown as formatted, with no "+" prefix added for positive values.
            textView.setText(AppUtils.companion.formatMoney(paymentBook.getAmount()));
            // Null or empty settlement codes count alike. Placeholder text is shown instead, and
            // tapping tv_value then copies nothing.
            boolean noSettlementCode = paymentBook.getSettlementCode() == null || paymentBook.getSettlementCode().length() == 0;
            if (noSettlementCode) {
                textView = (TextView) findCachedView(ViewIds.tv_value);
                textView.setText("提现中，暂无单号");
                textView.setOnClickListener(null);
            } else {
                textView = (TextView) findCachedView(ViewIds.tv_value);
                textView.setText("" + paymentBook.getSettlementCode());
            }
            textView = (TextView) findCachedView(ViewIds.tv_createTime);
            // Uses the record's own time (getPaymentBookTime), not an order time.
            textView.setText("" + AppUtils.companion.formatDateTime(paymentBook.getPaymentBookTime()));
            textView = (TextView) findCachedView(ViewIds.tv_bank);
            textView.setText(paymentBook.getBankName());
            textView = (TextView) findCachedView(ViewIds.tv_type);
            // getPaymentEventType() is dereferenced directly, so the record must carry an event
            // type.
            textView.setText(paymentBook.getPaymentEventType().getText());
        }
    }

    /**
     * Memoized findViewById; null results are looked up again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
