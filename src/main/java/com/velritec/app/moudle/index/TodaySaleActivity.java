/*
 * Shows today's sales totals and a paged list of sellers. initContentView sets the layout,
 * initViews binds the list and refresh layout and turns both refresh and load-more off, and
 * initAdapter attaches a SalerAdapter over salerItems and sends the first page request.
 * initListeners wires the title back button, refresh, load-more and item clicks, and needs the
 * adapter that initAdapter creates. Replies go to TodaySaleRequestCallback; updateViews then reads
 * todaySaleData to fill the three totals and append the reported page of sellers.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.index.SalerItemData;
import com.velritec.app.datamodel.index.TodaySaleData;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.http.SuperItems;
import com.velritec.app.util.AppUtils;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class TodaySaleActivity extends BaseActivity {
    /**
     * These four are set in initViews, initAdapter and setTodaySaleData; the getters throw rather
     * than return null while they are unset.
     */
    public ListView listView;
    public SmartRefreshLayout refreshLayout;
    public SalerAdapter adapter;
    public TodaySaleData todaySaleData;
    private HashMap viewCache;
    /**
     * Starts at 1; overwritten by setPage and by the page each reply reports in updateViews, and
     * read by requestPage.
     */
    private int page = 1;
    /**
     * The adapter is built over this same list in initAdapter, and rows are added by appending to
     * it and then calling notifyDataSetChanged.
     */
    private ArrayList<SalerItemData> salerItems = new ArrayList<>();

    // Accessor for the listener classes in this package
    public static final Activity getActivity(TodaySaleActivity activity) {
        // Returns the inherited context field.
        return activity.context;
    }

    // Accessor for the listener classes in this package
    public static final void reloadData(TodaySaleActivity activity) {
        activity.requestPage();
    }

    private final void requestPage() {
        // Requests the current value of page; the reply goes to a TodaySaleRequestCallback holding
        // this activity.
        this.request(SupplierApi.SupplierApiDefaultsKt.getdayAmount$default(BaseActivity.companion.getApi(), this.page, 0, 2, null), new TodaySaleRequestCallback(this));
    }

    public final void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void initViews() {
        Object view = this.getView(R.id.listview);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.listview)");
        this.listView = (ListView) view;
        view = this.getView(R.id.refreshLayout);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.refreshLayout)");
        this.refreshLayout = (SmartRefreshLayout) view;
        SmartRefreshLayout layout = this.refreshLayout;
        if (layout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        }

        // Both gestures start off; only updateViews turns them on, once a page with rows arrives.
        layout.setEnableRefresh(false);
        layout = this.refreshLayout;
        if (layout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        }

        layout.setEnableLoadMore(false);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // initViews and getCachedView look up views in this layout, so it must be set before they
        // run.
        this.setContentView(R.layout.activity_today_sale);
    }

    public final int getPage() {
        return this.page;
    }

    public final SmartRefreshLayout getRefreshLayout() {
        SmartRefreshLayout layout = this.refreshLayout;
        if (layout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        }

        return layout;
    }

    public final ArrayList<SalerItemData> getSalerItems() {
        return this.salerItems;
    }

    public final TodaySaleData getTodaySaleData() {
        TodaySaleData data = this.todaySaleData;
        if (data == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("todaySaleData");
        }

        return data;
    }

    public final void updateViews() {
        TodaySaleData data = this.todaySaleData;
        if (data == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("todaySaleData");
        }

        if (data != null) {
            // Totals are written through getCachedView, so each view is found once and reused on
            // later replies.
            TextView textView = (TextView) this.getCachedView(ViewIds.tv_total_count);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_total_count");
            textView.setText(String.valueOf(data.getTotalQuantity()));
            textView = (TextView) this.getCachedView(ViewIds.tv_total_money);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_total_money");
            textView.setText(AppUtils.formatMoney(data.getTotalOrderAmount()));
            textView = (TextView) this.getCachedView(ViewIds.tv_saler_count);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(textView, "tv_saler_count");
            textView.setText(String.valueOf(data.getTotalSalerCount()));
        }

        data = this.todaySaleData;
        if (data == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("todaySaleData");
        }

        // Example: 20 rows held and a reply for page 2 with 20 rows and a total of 55 grows the
        // list to 40 with load-more on; the page that brings it to 55 turns load-more off.
        SuperItems<SalerItemData> items = data.getAgentOrderAmountItems();
        if (items != null) {
            // The page is taken from the reply even when it holds no rows, so the empty check
            // below sees the reported page.
            this.page = items.getPage();
            if (items.getItems() != null && items.getItems().size() > 0) {
                ViewUtils.hide(this.getCachedView(ViewIds.tipsView));
                this.salerItems.addAll(items.getItems());
                SmartRefreshLayout layout = this.refreshLayout;
                if (layout == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
                }

                // Refresh is enabled only here, so a first page with no rows leaves
                // pull-to-refresh off.
                layout.setEnableRefresh(true);
                layout = this.refreshLayout;
                if (layout == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
                }

                layout.setEnableLoadMore(this.salerItems.size() < items.getTotal());
                BaseAdapter adapter = this.adapter;
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }

                adapter.notifyDataSetChanged();
            }
        }

        // The tips view appears on page 1 when no item came back.
        if ((items == null || items.getItems() == null || items.getItems().isEmpty()) && this.page == 1) {
            // When the item container itself is null the page field keeps its earlier value, so
            // after page 2 has loaded a null container does not bring up the tips.
            ViewUtils.show(this.getCachedView(ViewIds.tipsView));
        }

    }

    public final void setTodaySaleData(TodaySaleData todaySaleData) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(todaySaleData, "<set-?>");
        this.todaySaleData = todaySaleData;
    }

    @Override
    protected void initAdapter() {
        Object adapterProperties = SalerAdapter.viewProperties;
        Activity context = this.context;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ArrayList<SalerItemData> items = this.salerItems;
        // The adapter gets the same list object that updateViews appends to.
        this.adapter = new SalerAdapter(context, items, R.layout.item_today_sale);
        ListView listView = this.listView;
        if (listView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listview");
        }

        SalerAdapter adapter = this.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        listView.setAdapter(adapter);
        // The first request is sent only after the adapter is attached, so rows from the reply
        // land in a list that is already displayed.
        this.requestPage();
    }

    @Override
    protected void initListeners() {
        ((TitleLayout) this.getCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new TodaySaleTitleListener(this));
        SmartRefreshLayout layout = this.refreshLayout;
        if (layout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        }

        layout.setOnRefreshListener(new TodaySaleRefreshListener(this));
        layout = this.refreshLayout;
        if (layout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
        }

        layout.setOnLoadMoreListener(new TodaySaleLoadMoreListener(this));
        // Item clicks need the adapter, so this depends on initAdapter having created it.
        SalerAdapter adapter = this.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        adapter.setOnItemClickListener(new SalerItemClickListener(this));
    }

    @Override
    protected void initExtras() {
    }

    public TodaySaleActivity() {
    }

    /**
     * Looks a view up by id once and keeps it; a null result is stored too, but since it reads
     * back as null, the lookup is simply retried on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            // The map is created on first use, so views are never looked up before the first call.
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
