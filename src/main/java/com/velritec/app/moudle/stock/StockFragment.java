/*
 * Fragment that shows a paged inventory list. initViews binds the list, the pull-to-refresh layout
 * and the tips view; bindListeners attaches StockLoadMoreListener and StockRefreshHandler; and
 * initData builds the adapter and requests the first rows. offset, total and dataList are shared
 * with the callback and handlers only through the static accessors. bindListeners and initData
 * read fields set in initViews, so they throw UninitializedPropertyAccessException if initViews
 * has not run first.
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

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StockFragment extends BaseFragment {
    private StockAllAdapter adapter;
    /**
     * clearCache clears this map only when it is non-null.
     */
    private HashMap cachedViews;
    /**
     * The number of rows already loaded, sent to the server as the offset parameter. The value 0
     * marks a first-page request.
     */
    private int offset;
    private LoadMoreListView loadMoreListView;
    private PtrClassicFrameLayout ptrLayout;
    /**
     * Total row count from the server, set only by a first-page reply.
     */
    private int total;

    /**
     * Throws, rather than returning null, until initData has built the adapter.
     */
    public static final StockAllAdapter getAdapter(StockFragment fragment) {
        StockAllAdapter adapter = fragment.adapter;
        if (adapter == null) {

            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Returns total, which callers treat as the upper bound for rows in dataList.
     */
    public static final int getPageSize(StockFragment fragment) {
        return fragment.total;
    }

    public static final void requestData(StockFragment fragment) {
        fragment.loadData();
    }

    public static final LoadMoreListView getLoadMoreListView(StockFragment fragment) {
        LoadMoreListView lv_all = fragment.loadMoreListView;
        if (lv_all == null) {

            Intrinsics.throwUninitializedPropertyAccessException("loadMoreListView");
            throw null;
        }
        return lv_all;
    }

    public static final int getOffset(StockFragment fragment) {
        return fragment.offset;
    }

    /**
     * The exception names the property ptr, not ptrLayout.
     */
    public static final PtrClassicFrameLayout getPtrLayout(StockFragment fragment) {
        PtrClassicFrameLayout pf_all = fragment.ptrLayout;
        if (pf_all == null) {

            Intrinsics.throwUninitializedPropertyAccessException("ptr");
            throw null;
        }
        return pf_all;
    }

    /**
     * Mutated by StockListCallback2, which then calls notifyDataSetChanged on the adapter built
     * from this list.
     */
    private ArrayList<StockItem> dataList = new ArrayList<>();

    public static final ArrayList getDataList(StockFragment fragment) {
        return fragment.dataList;
    }

    private TipsView tipsView;

    public static final TipsView getTipsView(StockFragment fragment) {
        TipsView tipsView = fragment.tipsView;
        if (tipsView == null) {

            Intrinsics.throwUninitializedPropertyAccessException("tipsView");
            throw null;
        }
        return tipsView;
    }

    public static final void setTotal(StockFragment fragment, int i) {
        fragment.total = i;
    }

    public static final void setOffset(StockFragment fragment, int i) {
        fragment.offset = i;
    }

    /**
     * A new StockListCallback2 is built per request and records offset at that moment, so offset
     * must be set before this call. Example: offset 15 sends a single-entry map with offset set to
     * 15.
     */
    private final void loadData() {
        request(SupplierApi.SupplierApiDefaultsKt.getMyInventory$default(BaseFragment.companion.getApi(),
                MapsKt.mapOf(TuplesKt.to("offset", String.valueOf(this.offset))), 0, 2, null), new StockListCallback2(this));
    }

    @Override
    public void initViews() {
        super.initViews();

        Object lV_all=getView(R.id.lv_all);
        Intrinsics.checkExpressionValueIsNotNull(lV_all, "getView(R.id.lv_all)");
        loadMoreListView = (LoadMoreListView) lV_all;

        Object pf_all=getView(R.id.pf_all);
        Intrinsics.checkExpressionValueIsNotNull(pf_all, "getView(R.id.pf_all)");
        ptrLayout = (PtrClassicFrameLayout) pf_all;

        Object tipsViews=getView(R.id.tipsView);
        Intrinsics.checkExpressionValueIsNotNull(tipsViews, "getView(R.id.tipsView)");
        tipsView = (TipsView) tipsViews;

        LoadMoreListView loadMoreListViews = loadMoreListView;
        if (loadMoreListViews == null) {

            Intrinsics.throwUninitializedPropertyAccessException("loadMoreListView");
            throw null;
        }
        // Load-more starts enabled; StockLoadMoreListener turns it off once dataList reaches
        // total.
        loadMoreListViews.setCanload(true);

        PtrClassicFrameLayout ptrs = ptrLayout;
        if (ptrs == null) {

            Intrinsics.throwUninitializedPropertyAccessException("ptr");
            throw null;
        }
        // Pull-to-refresh is not triggered while the finger moves horizontally.
        ptrs.disableWhenHorizontalMove(true);
    }

    public static final void showMessage(StockFragment fragment, String message) {
        fragment.showToast(message);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        LoadMoreListView loadMoreListViews = loadMoreListView;
        if (loadMoreListViews == null) {

            Intrinsics.throwUninitializedPropertyAccessException("loadMoreListView");
            throw null;
        }
        // Both handlers need the fields bound in initViews, which is why each is checked before
        // use.
        loadMoreListViews.setOnLoadMoreListener(new StockLoadMoreListener(this));

        PtrClassicFrameLayout ptrs = ptrLayout;
        if (ptrs == null) {

            Intrinsics.throwUninitializedPropertyAccessException("ptr");
            throw null;
        }
        ptrs.setPtrHandler(new StockRefreshHandler(this));
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");

        // Inflated without a parent, so the caller decides where the view is attached.
        View view=layoutInflater.inflate(R.layout.fragment_stock_layout,null);
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "inflater.inflate(R.layou…gment_stock_layout, null)");
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter wraps dataList, which is still empty at this point.
        StockAllAdapter adapter2=new StockAllAdapter(activity, dataList, R.layout.item_stock_layout);
        this.adapter = adapter2;
        LoadMoreListView loadListViews = loadMoreListView;
        if (loadListViews == null) {

            Intrinsics.throwUninitializedPropertyAccessException("loadMoreListView");
            throw null;
        }
        StockAllAdapter adapters = this.adapter;
        if (adapters == null) {

            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        loadListViews.setAdapter(adapters);
        // The first request goes out with offset still at its default of 0, so its reply clears
        // the list and sets total.
        loadData();
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops cached views that belong to the destroyed view.
        clearCache();
    }
}
