/*
 * Keeps the paging state (offset, total and the item list) that the load-more listener, the
 * refresh handler and StockItemCallback read and write through the static accessors. initData
 * builds the adapter over the shared list and fires the first fetch. fetchStockItems sends the
 * current offset and the type argument. Refresh resets the offset to 0, and load-more sets it to
 * the item count before calling requestData.
 */
package com.velritec.app.moudle.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.stock.StockItem;
import com.velritec.app.http.SupplierApi;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Lists stock items of one inventory type, with pull-to-refresh and load-more; the offset moves
 * fifteen items (one page) forward per load-more.
 */
public final class StockItemFragment extends BaseFragment {
    /**
     * Holds newInstance, which stores the type in the arguments Bundle that onCreate reads back.
     */
    public static final Companion Companion = new Companion();
    private LoadMoreListView loadMoreListView;
    private PtrClassicFrameLayout ptrFrame;
    private TipsView tipsView;
    /**
     * Index of the first item requested. 0 marks a replacing first page, and the callback compares
     * this value with the offset it was created under.
     */
    private int offset;
    /**
     * Item count reported with the first page. Load-more stops once the list reaches it.
     */
    private int total;
    private StockSpecAdapter adapter;
    private String type;
    private HashMap viewCache;
    /**
     * The adapter is given this same list instance, so the callback's edits appear after
     * notifyDataSetChanged.
     */
    private ArrayList<StockItem> items = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        public final StockItemFragment newInstance(String type) {
            StockItemFragment fragment = new StockItemFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final StockSpecAdapter getAdapter(StockItemFragment fragment) {
        return fragment.adapter;
    }

    public static final int getTotal(StockItemFragment fragment) {
        return fragment.total;
    }

    public static final void requestData(StockItemFragment fragment) {
        fragment.fetchStockItems();
    }

    public static final LoadMoreListView getLoadMoreListView(StockItemFragment fragment) {
        return fragment.loadMoreListView;
    }

    public static final int getOffset(StockItemFragment fragment) {
        return fragment.offset;
    }

    public static final PtrClassicFrameLayout getPtrFrame(StockItemFragment fragment) {
        return fragment.ptrFrame;
    }

    public static final ArrayList getItems(StockItemFragment fragment) {
        return fragment.items;
    }

    public static final TipsView getTipsView(StockItemFragment fragment) {
        return fragment.tipsView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Only newInstance sets the arguments, so a fragment built another way has none and throws
        // here.
        type = arguments.getString("type");
    }

    public static final void setTotal(StockItemFragment fragment, int value) {
        fragment.total = value;
    }

    public static final void setOffset(StockItemFragment fragment, int value) {
        fragment.offset = value;
    }

    /**
     * Each call builds a new StockItemCallback that snapshots the current offset, so the offset
     * must be set before the call.
     */
    private final void fetchStockItems() {
        SupplierApi api = BaseFragment.Companion.getApi();
        Pair[] params = new Pair[2];
        params[0] = TuplesKt.to("offset", String.valueOf(offset));
        params[1] = TuplesKt.to("inventoryType", type);
        request(SupplierApi.SupplierApiDefaultsKt.getMyInventory$default(api, MapsKt.hashMapOf(params), 0, 2, null), new StockItemCallback(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        loadMoreListView = (LoadMoreListView) getView(R.id.lv_all);
        ptrFrame = (PtrClassicFrameLayout) getView(R.id.pf_all);
        tipsView = (TipsView) getView(R.id.tipsView);
        // Load-more starts enabled. The load-more listener turns it off when all items are shown,
        // and a refresh turns it back on.
        loadMoreListView.setCanload(true);
        ptrFrame.disableWhenHorizontalMove(true);
    }

    public static final void showToast(StockItemFragment fragment, String text) {
        fragment.showToast(text);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        loadMoreListView.setOnLoadMoreListener(new StockItemLoadMoreListener(this));
        ptrFrame.setPtrHandler(new StockItemRefreshHandler(this));
        // only stock waiting for delivery opens a detail page
        if ("TODELIVER".equals(type)) {
            // The adapter is assigned only in initData, so for this type initData must already
            // have run or this call throws.
            adapter.setOnItemClickListener(new StockItemClickListener(this));
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_layout, null);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new StockSpecAdapter(fatherActivity, items, R.layout.item_stock_layout);
        loadMoreListView.setAdapter(adapter);
        // The first fetch runs with the offset still at 0, so its reply clears the list, sets the
        // total and chooses between the empty and content tips.
        fetchStockItems();
    }

    @Override
    public void clearCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
