/*
 * Shows the user's inventory book as a list with pull-to-refresh and page-numbered load-more.
 * Tapping an entry opens StockBillDetailActivity for that bill. setupAdapter enables paging, binds
 * StockBillAdapter to the items list and sends the first request, whose reply goes to
 * StockBillCallback. initListeners uses the adapter, so setupAdapter has to run before it. The
 * public static accessors let other classes read and set the page, total, items and adapter of a
 * given instance, and trigger a request or a toast.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.stock.Stockbillitems;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.adapter.ItemRemoveCallback;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class StockBillActivity extends BaseActivity{
    /**
     * The same list object is handed to the adapter, so whatever is added here is what the list
     * view shows.
     */
    private final ArrayList<Stockbillitems> items = new ArrayList<>();
    /**
     * Page numbers start at 1. Refresh resets to 1 and load-more asks for the page after the items
     * shown.
     */
    private int page =1;
    private StockBillAdapter adapter;
    /**
     * Server-side count of bills. It stays 0 until a reply sets it, so a load-more before then
     * turns paging off and shows the no-data toast.
     */
    private int total;
    private HashMap viewCache;

    public static final StockBillAdapter getAdapter(StockBillActivity stockBillActivity) {
        return stockBillActivity.adapter;
    }

    public static final Activity getActivity(StockBillActivity stockBillActivity) {
        return stockBillActivity.activity;
    }

    public static final void loadData(StockBillActivity stockBillActivity) {
        stockBillActivity.requestData();
    }

    public static final ArrayList getItems(StockBillActivity stockBillActivity) {
        return stockBillActivity.items;
    }

    public static final int getPage(StockBillActivity stockBillActivity) {
        return stockBillActivity.page;
    }

    public static final int getTotal(StockBillActivity stockBillActivity) {
        return stockBillActivity.total;
    }

    public static final void setPage(StockBillActivity stockBillActivity, int page) {
        stockBillActivity.page = page;
    }

    public static final void setTotal(StockBillActivity stockBillActivity, int total) {
        stockBillActivity.total = total;
    }

    public static final void showMessage(StockBillActivity stockBillActivity, String message) {
        stockBillActivity.showToast(message);
    }

    @Override
    protected void setupAdapter() {
        super.setupAdapter();
        ((LoadMoreListView) findCachedViewById(ViewIds.lv_bill)).setCanload(true);
        adapter = new StockBillAdapter(activity,items,R.layout.item_stockbill_layout);
        ((LoadMoreListView) findCachedViewById(ViewIds.lv_bill)).setAdapter(adapter);
        // The first request uses page 1, the field's initial value.
        requestData();
    }

    /**
     * Called by setupAdapter, by load-more and by the static loadData. Each call shows the loading
     * indicator and asks for whatever page the field holds at that moment, so callers set page
     * first.
     */
    private void requestData() {
        LoadingHelper.show(activity);
        request(SupplierApi.SupplierApiDefaultsKt.getInventoryBook$default(BaseActivity.Companion.getApi(), page, 0, 2, null),new StockBillCallback(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ((TitleLayout) findCachedViewById(ViewIds.titleView)).setOnLeftImageViewClickListener(new StockBillBackListener(this));
        // A pull goes back to page 1 and turns load-more on again.
        ((PtrClassicFrameLayout) findCachedViewById(ViewIds.pf_bill)).setPtrHandler(new StockBillRefreshHandler2(this));
        // Needs the adapter built in setupAdapter. StockBillDetailActivity reads the "value" extra
        // with getLongExtra and falls back to -1 if it is absent.
        adapter.setOnItemClickListener(new ItemRemoveCallback<Stockbillitems>() {
            @Override
            public void onItemClick(Stockbillitems stockbillitems, int viewId, int position) {
                Intent intent = new Intent(activity, StockBillDetailActivity.class);
                intent.putExtra("value", stockbillitems.getBillid());
                activity.startActivity(intent);
            }
        });
        ((LoadMoreListView) findCachedViewById(ViewIds.lv_bill)).setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: total 25 with 20 items loaded requests page 2 (20 a page). When items
                // reach total, paging stops and a message is shown.
                if (items.size() < total) {
                    page = items.size() / 20 + 1;
                    requestData();
                } else {
                    ((LoadMoreListView) findCachedViewById(ViewIds.lv_bill)).setCanload(false);
                    showToast(getString(R.string.xlistview_no_data));
                }
            }
        });
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_stockbill_layout);
    }

    /**
     * Caches each looked-up view by id in a map made on first use. A null lookup is stored, but it
     * counts as a miss, so the next call searches again.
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
