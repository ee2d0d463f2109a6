/*
 * Lists stock items of one inventory type, given as the "type" argument through
 * Companion.newInstance, with pull-to-refresh and offset-based load-more. setupAdapter binds
 * ProductStockAdapter to the items list and sends the first request. requestList sends the current
 * offset and type, and StockListCallback fills the items and total. The static accessors let
 * LoadMoreListener, PullRefreshHandler and StockListCallback read and change this fragment's
 * paging state and views.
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
 *库存
 */
public final class StockListFragment extends BaseFragment {
    /**
     * Count of items already shown when the current request was sent. 0 marks a first page, which
     * replaces the list.
     */
    private int offset;
    private ProductStockAdapter adapter;
    private LoadMoreListView loadMoreListView;
    private PtrClassicFrameLayout ptrFrame;
    /**
     * Item count from the last first-page reply; load-more stops once the items reach it.
     */
    private int total;
    /**
     * The adapter holds this same list, so the callback's additions show after
     * notifyDataSetChanged.
     */
    private ArrayList<StockItem> items = new ArrayList<>();
    private TipsView tipsView;
    private String type;
    private HashMap viewCache;

    public static final Companion Companion = new Companion();

    public static final ProductStockAdapter getAdapter(StockListFragment fragment) {
        return fragment.adapter;
    }

    public static final int getTotal(StockListFragment fragment) {
        return fragment.total;
    }

    public static final void loadData(StockListFragment fragment) {
        fragment.requestList();
    }

    public static final LoadMoreListView getLoadMoreListView(StockListFragment fragment) {
        return fragment.loadMoreListView;
    }

    public static final int getOffset(StockListFragment fragment) {
        return fragment.offset;
    }

    public static final PtrClassicFrameLayout getPtrFrame(StockListFragment fragment) {
        return fragment.ptrFrame;
    }

    public static final ArrayList getItems(StockListFragment fragment) {
        return fragment.items;
    }

    public static final TipsView getTipsView(StockListFragment fragment) {
        return fragment.tipsView;
    }

    public static final void setTotal(StockListFragment fragment, int total) {
        fragment.total = total;
    }

    public static final void setOffset(StockListFragment fragment, int offset) {
        fragment.offset = offset;
    }

    public static final void showMessage(StockListFragment fragment, String message) {
        fragment.showToast(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once at creation; requestList sends it as inventoryType.
        type = getArguments().getString("type");
    }

    private void requestList() {
        SupplierApi api = BaseFragment.Companion.getApi();
        // Builds the query from the current offset, e.g. offset 15 sends "offset" as "15". The
        // callback is created here so it captures that same offset.
        request(SupplierApi.SupplierApiDefaultsKt.getMyInventory$default(api, MapsKt.hashMapOf(new Pair[]{
                TuplesKt.to("offset", String.valueOf(offset))
                , TuplesKt.to("inventoryType", type)}), 0, 2, null), new StockListCallback(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        loadMoreListView = (LoadMoreListView) getView(R.id.lv_all);
        ptrFrame =(PtrClassicFrameLayout) getView(R.id.pf_all);
        tipsView = (TipsView) getView(R.id.tipsView);
        // Load-more starts enabled; LoadMoreListener turns it off and PullRefreshHandler turns it
        // back on.
        loadMoreListView.setCanload(true);
        // Horizontal drags, such as swiping between pager tabs, are not taken as a pull.
        ptrFrame.disableWhenHorizontalMove(true);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        loadMoreListView.setOnLoadMoreListener(new LoadMoreListener(this));
        ptrFrame.setPtrHandler(new PullRefreshHandler(this));
        // Uses the adapter built in setupAdapter, so setupAdapter must already have run.
        adapter.setItemRemoveCallback(new ItemClickListener<>(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout params are not applied.
        return inflater.inflate(R.layout.fragment_stock_layout, null);
    }

    @Override
    public void setupAdapter() {
        super.setupAdapter();
        adapter = new ProductStockAdapter(activity, items, R.layout.item_todeliver_layout);
        loadMoreListView.setAdapter(adapter);
        requestList();
    }

    @Override
    public void clearCache() {
        if(viewCache!=null){
            viewCache.clear();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public static final class Companion{
        private Companion() {
        }

        /**
         * Puts the inventory type into the arguments, which onCreate reads back.
         */
        public StockListFragment newInstance(String type){
            StockListFragment fragment = new StockListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type",type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
