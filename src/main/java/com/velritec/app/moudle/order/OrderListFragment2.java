/*
 * Shows one status view of shipment orders in a pull-to-refresh, load-more list. newInstance
 * stores a type argument that onCreate reads and loadOrders sends as viewOrderStatus. setupAdapter
 * binds the orders list to an OrderDetailAdapter2 and starts the first load. OrderListCallback2
 * fills the shared orders list through the static accessors, with offset 0 meaning replace rather
 * than append. An UpdateEvent, or an UpgradeEvent that matches a listed order, resets offset to 0
 * and reloads.
 */
package com.velritec.app.moudle.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.datamodel.order.UpdateEvent;
import com.velritec.app.datamodel.order.UpgradeEvent;
import com.velritec.app.http.SupplierApi;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderListFragment2 extends BaseFragment {

    /**
     * The type string travels in the fragment arguments under the key type, so it is kept when the
     * framework re-creates the fragment.
     */
    public static final class Companion {

        private Companion() {
        }

        public final OrderListFragment2 newInstance(String type) {
            OrderListFragment2 fragment = new OrderListFragment2();
            Bundle args = new Bundle();
            args.putString("type", type);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Accessors used by the callback and listener classes of this package.
    public static final OrderDetailAdapter2 getAdapter(OrderListFragment2 fragment) {
        return fragment.adapter;
    }

    public static final int getTotal(OrderListFragment2 fragment) {
        return fragment.total;
    }

    public static final void loadOrders(OrderListFragment2 fragment) {
        fragment.loadOrders();
    }

    public static final LoadMoreListView getLoadMoreListView(OrderListFragment2 fragment) {
        return fragment.loadMoreListView;
    }

    public static final int getOffset(OrderListFragment2 fragment) {
        return fragment.offset;
    }

    public static final TipsView getOrderTip(OrderListFragment2 fragment) {
        return fragment.orderTip;
    }

    public static final ArrayList getOrders(OrderListFragment2 fragment) {
        return fragment.orders;
    }

    public static final PtrClassicFrameLayout getPtr(OrderListFragment2 fragment) {
        return fragment.ptr;
    }

    public static final void setTotal(OrderListFragment2 fragment, int total) {
        fragment.total = total;
    }

    public static final void setOffset(OrderListFragment2 fragment, int offset) {
        fragment.offset = offset;
    }

    public static final void showToast(OrderListFragment2 fragment, String message) {
        fragment.showToast(message);
    }

    /**
     * Reloads from the first page when the event's order id matches a listed order; each match
     * triggers its own reload with load-more re-enabled.
     */
    public final void onEvent(UpgradeEvent event) {
        if (event != null) {
            Iterator it1 = orders.iterator();
            while (it1.hasNext()) {
                Object item = it1.next();
                if (((OrderDetail) item).getOrderId() == event.getOrder()) {
                    loadMoreListView.setCanload(true);
                    offset = 0;
                    loadOrders();
                }
            }
        }
    }

    /**
     * Builds the query from the offset as a string, a fixed inventoryReason, and viewOrderStatus
     * only when a type was given; offset 0 with no type sends just two entries. The response goes
     * to OrderListCallback2, which reads offset to decide between replacing and appending.
     */
    private void loadOrders() {
        HashMap params = new HashMap<>();
        params.put("offset", String.valueOf(offset));
        params.put("inventoryReason", "DELIVERY_BILL");
        if (type != null) {
            String statu_type = this.type;
            params.put("viewOrderStatus", statu_type);
        }

        request(SupplierApi.SupplierApiDefaultsKt.getShipmentOrder$default(BaseFragment.companion.getApi(), params, 0, 2, (Object) null), new OrderListCallback2(this));
    }

    private OrderDetailAdapter2 adapter;
    private LoadMoreListView loadMoreListView;
    private PtrClassicFrameLayout ptr;
    private TipsView orderTip;
    private String type;
    /**
     * Start position sent with each request; 0 makes the callback clear the list first.
     */
    private int offset;
    /**
     * Set from the first page's response through setTotal.
     */
    private int total;
    private HashMap viewCache;

    public static final Companion Companion = new Companion(null);

    /**
     * Owned here and shared by reference with the adapter; the callback clears and appends to it.
     */
    private final ArrayList<OrderDetail> orders = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments bundle set by newInstance; type may still be null, which
        // loadOrders handles by omitting viewOrderStatus.
        Bundle arguments = this.getArguments();
        this.type = arguments.getString("type");
    }

    /**
     * Unlike the UpgradeEvent handler, any UpdateEvent reloads from offset 0 without checking its
     * content.
     */
    public final void onEvent(UpdateEvent event) {
        loadMoreListView.setCanload(true);
        offset = 0;
        loadOrders();
    }

    @Override
    public void initView() {
        super.initView();
        // The views are looked up here, so setupAdapter and bindListeners, which dereference them,
        // depend on initView having run first.
        View view = this.getView(R.id.lv_all);
        this.loadMoreListView = (LoadMoreListView) view;
        view = this.getView(R.id.pf_all);
        this.ptr = (PtrClassicFrameLayout) view;
        view = this.getView(R.id.tipsView);
        this.orderTip = (TipsView) view;
        loadMoreListView.setCanload(true);
        ptr.disableWhenHorizontalMove(true);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // adapter is created in setupAdapter, so this must run after it.
        adapter.setOnItemClickListener(new OrderItemClickListener2(this));
        loadMoreListView.setOnLoadMoreListener(new LoadMoreHandler(this));
        ptr.setPtrHandler(new RefreshHandler(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.fragment_order_layout, null);
        return view;
    }

    @Override
    public void setupAdapter() {
        super.setupAdapter();
        // The list passed is orders itself, so the callback's changes appear once it calls
        // notifyDataSetChanged.
        adapter = new OrderDetailAdapter2(fatherActivity, orders, R.layout.item_shipment_layout);
        loadMoreListView.setAdapter(adapter);
        // The first load is sent here with the current offset, which is 0 on a new fragment.
        loadOrders();
    }

    @Override
    public void clearCache() {
        // Clearing is skipped when viewCache is null.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class has handled the view's destruction.
        clearCache();
    }

}
