/*
 * Shows the detail of one payment record tied to an order. initData fetches the record named by
 * the "value" extra through getPaymentBook, and BillOrderCallback receives the reply. showBook
 * then fills the views. Tapping the order id or the record id copies it through the two copy
 * listeners, and the title's left image closes the screen.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.PaymentBook;
import com.velritec.app.util.AppUtils;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TitleLayout;

import java.util.HashMap;

public final class BillofOrderActivity extends BaseActivity {
    private long bookId;
    private HashMap viewCache;

    public static final Activity getActivity(BillofOrderActivity activity) {
        return activity.context;
    }

    private final void loadDetail() {
        // A missing extra leaves bookId at -1, which is sent as the string "-1".
        request(BaseActivity.Companion.getApi().getPaymentBook(String.valueOf(this.bookId)), new BillOrderCallback(this));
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
        super.initListeners();
        ((TextView) findCachedView(ViewIds.tv_value)).setOnClickListener(new OrderIdCopyClickListener(this));
        ((TextView) findCachedView(ViewIds.tv_paymentBookId)).setOnClickListener(new PaymentBookIdCopyClickListener(this));
        ((TitleLayout) findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new BillOrderBackListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_billorder);
    }

    public static final void showBook(BillofOrderActivity activity, PaymentBook book) {
        activity.bindBook(book);
    }

    public static final void showMessage(BillofOrderActivity activity, String s) {
        activity.showToast(s);
    }

    /**
     * Writes each field of the book into its view; rows with no data are hidden rather than left
     * blank.
     */
    private final void bindBook(PaymentBook paymentBook) {
        TextView textView;
        // Negative amounts keep the sign from formatMoney. Zero and positive amounts get a "+"
        // prefix, so 50 shows as "+" followed by formatMoney(50).
        if (paymentBook.getAmount() < 0) {
            textView = (TextView) findCachedView(ViewIds.tv_amount);
            textView.setText(AppUtils.companion.formatMoney(paymentBook.getAmount()));
        } else {
            textView = (TextView) findCachedView(ViewIds.tv_amount);
            textView.setText("+" + AppUtils.companion.formatMoney(paymentBook.getAmount()));
        }
        textView = (TextView) findCachedView(ViewIds.tv_paymentevent_text);
        textView.setText(paymentBook.getPaymentEventType().getText());
        textView = (TextView) findCachedView(ViewIds.tv_createTime);
        textView.setText("" + AppUtils.companion.formatDateTime(paymentBook.getOrderTime()));
        // An order id of 0 hides the order-code row. Any other id shows the row explicitly and
        // fills it, so the row follows the book being bound.
        if (0 == paymentBook.getOrderId()) {
            ViewUtils.hide((RelativeLayout) findCachedView(ViewIds.rl_paymentcode));
        } else {
            ViewUtils.show((RelativeLayout) findCachedView(ViewIds.rl_paymentcode));
            textView = (TextView) findCachedView(ViewIds.tv_value);
            textView.setText(String.valueOf(paymentBook.getOrderId()));
        }
        textView = (TextView) findCachedView(ViewIds.tv_paymentBookId);
        textView.setText(String.valueOf(paymentBook.getPaymentBookId()));
        // With no product name, the product row is hidden and the method returns before tv_name is
        // set.
        boolean isEmpty = TextUtils.isEmpty(paymentBook.getProductName());
        if (isEmpty) {
            ViewUtils.hide((RelativeLayout) findCachedView(ViewIds.rl_productname));
            return;
        }
        textView = (TextView) findCachedView(ViewIds.tv_name);
        textView.setText(paymentBook.getProductName());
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
