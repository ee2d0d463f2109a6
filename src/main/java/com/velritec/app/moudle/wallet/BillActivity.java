/*
 * Shows a paged list of payment records, with pay and income totals in a list header. searchData,
 * read from the "map" extra, narrows the query; without it the title gets a search icon. initData
 * builds the header and adapter, then fetches the current page. The callback, refresh and
 * load-more classes receive the activity. They can read or change page, total, payments and
 * adapter through the static accessors, and call reloadBills to fetch again.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.wallet.BillSearchData;
import com.velritec.app.datamodel.wallet.PaymentBook;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BillActivity extends BaseActivity {
    private int total;
    private BillAdapter adapter;
    private TextView tvPay;
    private TextView tvIncome;
    private View headView;
    /**
     * 1-based page number sent as the "page" parameter; requestBills always sends whatever value
     * this holds.
     */
    private int page = 1;
    /**
     * The list handed to the adapter, also exposed to other classes through getPayments.
     */
    private final ArrayList<PaymentBook> payments = new ArrayList();
    private BillSearchData searchData;
    private HashMap viewCache;

    /**
     * These static accessors and setters let this package's listener and callback classes share
     * the paging state.
     */
    public static final BillAdapter getAdapter(BillActivity activity) {
        return activity.adapter;
    }

    public static final int getTotal(BillActivity activity) {
        return activity.total;
    }

    public static final Activity getActivity(BillActivity activity) {
        return activity.context;
    }

    public static final ArrayList getPayments(BillActivity activity) {
        return activity.payments;
    }

    public static final int getPage(BillActivity activity) {
        return activity.page;
    }

    public static final void reloadBills(BillActivity activity) {
        activity.requestBills();
    }

    public static final TextView getTvIncome(BillActivity activity) {
        return activity.tvIncome;
    }

    public static final TextView getTvPay(BillActivity activity) {
        return activity.tvPay;
    }

    /**
     * Builds the query. Page and a fixed limit of 10 are always sent. Each search field is added
     * only when it is non-null and non-empty, so with no searchData only page and limit go out.
     */
    private final void requestBills() {
        Map<String,String> hashMap = new HashMap();
        hashMap.put("page", String.valueOf(this.page));
        hashMap.put("limit", "10");
        if (this.searchData != null) {
            CharSequence billType = this.searchData.getBillType();
            if (!(billType == null || billType.length() == 0)) {
                hashMap.put("paymentEventType", this.searchData.getBillType());
            }
            CharSequence starttime = this.searchData.getStarttime();
            if (!(starttime == null || starttime.length() == 0)) {
                // A day-only start value D is sent as D + "T00:00:00", and the end value E as E +
                // "T23:59:59", so the range covers both whole days.
                hashMap.put("startTime", new StringBuilder().append(this.searchData.getStarttime()).append("T00:00:00").toString());
            }
            CharSequence endtime = this.searchData.getEndtime();
            if (!(endtime == null || endtime.length() == 0)) {
                hashMap.put("endTime", new StringBuilder().append(this.searchData.getEndtime()).append("T23:59:59").toString());
            }
            CharSequence ordeid = this.searchData.getOrdeid();
            if (!(ordeid == null || ordeid.length() == 0)) {
                hashMap.put("saleOrderCode", this.searchData.getOrdeid());
            }
            CharSequence cellphone = this.searchData.getCellphone();
            if (!(cellphone == null || cellphone.length() == 0)) {
                hashMap.put("receiveCellphone", this.searchData.getCellphone());
            }
        }
        request(BaseActivity.Companion.getApi().getPaymentBookList(hashMap), new BillListCallback(this));
    }

    public static final void setTotal(BillActivity activity, int total) {
        activity.total = total;
    }

    public static final void setPage(BillActivity activity, int page) {
        activity.page = page;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        // Null when the screen was opened without a search; requestBills and initListeners both
        // branch on that.
        this.searchData = (BillSearchData) getIntent().getSerializableExtra("map");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // A screen already showing search results gets no search icon or handler, so a new search
        // cannot be started from here.
        if (this.searchData == null) {
            ((TitleLayout) findCachedView(ViewIds.titleView)).setRightImage(R.drawable.icon_search_img);
            ((TitleLayout) findCachedView(ViewIds.titleView)).setOnRightImageViewClickListener(new BillSearchClickListener(this));
        }
        ((TitleLayout) findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new BillBackListener(this));
        ((PtrClassicFrameLayout) findCachedView(ViewIds.pf_bill)).setPtrHandler(new BillRefreshHandler(this));
        ListView listView = (LoadMoreListView) findCachedView(ViewIds.lv_bill);
        listView.setOnItemClickListener(new BillItemClickListener(this));
        ((LoadMoreListView) findCachedView(ViewIds.lv_bill)).setOnLoadMoreListener(new BillLoadMoreListener(this));
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_bill_layout);
    }

    public static final void showMessage(BillActivity activity, String s) {
        activity.showToast(s);
    }

    @Override
    protected void initData() {
        super.initData();
        // The header is inflated without a parent, and its two total fields are kept so callbacks
        // can reach them through getTvPay and getTvIncome.
        View inflate = getLayoutInflater().inflate(R.layout.head_bill_layout, null);
        this.headView = inflate;
        this.tvPay = (TextView) this.headView.findViewById(R.id.tv_pay);
        this.tvIncome = (TextView) this.headView.findViewById(R.id.tv_income);
        ListView listView = (LoadMoreListView) findCachedView(ViewIds.lv_bill);
        // The header is added before setAdapter, which older ListView versions require for
        // addHeaderView.
        listView.addHeaderView(this.headView);
        this.adapter = new BillAdapter(this.payments, this.context);
        ListView billListView = (LoadMoreListView) findCachedView(ViewIds.lv_bill);
        billListView.setAdapter(this.adapter);
        ((LoadMoreListView) findCachedView(ViewIds.lv_bill)).setCanload(true);
        requestBills();
    }

    /**
     * Memoized view lookup used by the listeners and initData; a null result is retried on later
     * calls.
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
