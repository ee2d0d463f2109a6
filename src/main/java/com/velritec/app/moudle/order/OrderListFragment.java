/*
 * Shows a paged, pull-to-refresh list of orders fetched from a url passed in its arguments,
 * optionally filtered by a status type. onCreate reads the arguments, and initViews looks up the
 * list, the refresh layout and the tip view. setupAdapter wraps the shared orders list in an
 * adapter and sends the first request. bindListeners reads the adapter, so it throws unless
 * setupAdapter has already run. Static accessors let the listener and callback classes read and
 * change offset, total, orders and views. An UpgradeEvent for a listed order reloads the list from
 * offset 0.
 */
package com.velritec.app.moudle.order;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.datamodel.order.UpgradeEvent;
import com.velritec.app.http.SupplierApi;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Paged order list for one status filter. A fresh load starts at offset 0, and each further page
 * moves the offset by one page of 15.
 */
public final class OrderListFragment extends BaseFragment {
    /**
     * The companion holds the newInstance factory, which packs type and url into the fragment
     * arguments.
     */
    public static final Companion Companion = new Companion(null);
    private LoadMoreListView loadMoreListView;
    private PtrClassicFrameLayout ptrLayout;
    private TipsView tipsView;
    private String type;
    private String url;
    
    private OrderDetailAdapter adapter;
    /**
     * This is the offset sent with each request. At 0 a successful response clears the list before
     * adding the new items. It is set by load-more and reset to 0 by onEvent.
     */
    private int offset;
    /**
     * Set only from the response to an offset-0 request. It is the upper bound that load-more
     * compares the held count against.
     */
    private int total;
    private HashMap viewCache;
    /**
     * This single list instance is given to the adapter in setupAdapter. Callbacks change it in
     * place and then notify the adapter, so it must never be replaced.
     */
    private final ArrayList<OrderDetail> orders;

    /**
     * Throws the Kotlin uninitialized-property error if setupAdapter has not yet created the
     * adapter.
     */
    public static final OrderDetailAdapter getAdapter(OrderListFragment fragment) {
        OrderDetailAdapter orderAdapter = fragment.adapter;
        if(orderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return orderAdapter;
    }

    public static final int getTotal(OrderListFragment fragment) {
        return fragment.total;
    }

    /**
     * Sends a request with the current offset and type. Callers set the offset first to choose
     * which page comes back.
     */
    public static final void reloadOrders(OrderListFragment fragment) {
        fragment.requestOrders();
    }

    public static final LoadMoreListView getLoadMoreListView(OrderListFragment fragment) {
        LoadMoreListView listView = fragment.loadMoreListView;
        if(listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadMoreListView");
        }

        return listView;
    }

    public static final int getOffset(OrderListFragment fragment) {
        return fragment.offset;
    }

    public static final TipsView getTipsView(OrderListFragment fragment) {
        TipsView tips = fragment.tipsView;
        if(tips == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderTip");
        }

        return tips;
    }

    /**
     * Returns the live list, not a copy. The callbacks clear it and add to it directly.
     */
    public static final ArrayList getOrders(OrderListFragment fragment) {
        return fragment.orders;
    }

    public static final PtrClassicFrameLayout getPtrLayout(OrderListFragment fragment) {
        PtrClassicFrameLayout ptr = fragment.ptrLayout;
        if(ptr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ptr");
        }

        return ptr;
    }

    @Override  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must exist, as newInstance sets them, or this throws. type may be null,
        // which means no status filter. A null url fails the check below.
        Bundle arguments = this.getArguments();
        if(arguments == null) {
            Intrinsics.throwNpe();
        }

        this.type = arguments.getString("type");
        Bundle urlArguments = this.getArguments();
        if(urlArguments == null) {
            Intrinsics.throwNpe();
        }

        String urlValue = urlArguments.getString("url");

        Intrinsics.checkExpressionValueIsNotNull(urlValue, "arguments!!.getString(\"url\")");
        this.url = urlValue;
    }

    /**
     * Scans the loaded orders for one whose id equals the event's order. Each match turns
     * load-more back on, resets the offset to 0 and requests again, so the reply replaces the list
     * with fresh data. If no loaded order matches, nothing happens. Duplicate ids would send one
     * request per match.
     */
    public final void onEvent(UpgradeEvent event) {
        if(event != null) {
            for(Iterator<OrderDetail> iterator = this.orders.iterator(); iterator.hasNext();) {
                Object next = iterator.next();

                Intrinsics.checkExpressionValueIsNotNull(next, "iterator.next()");
                if(((OrderDetail)next).getOrderId() == event.getOrder()) {
                    LoadMoreListView listView = this.loadMoreListView;
                    if(listView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadMoreListView");
                    }

                    listView.setCanload(true);
                    this.offset = 0;
                    this.requestOrders();
                }
            }
        }
    }

    public static final void setTotal(OrderListFragment fragment, int total) {
        fragment.total = total;
    }

    public static final void setOffset(OrderListFragment fragment, int offset) {
        fragment.offset = offset;
    }

    /**
     * Builds the request parameters. For example, offset 0 with a null or empty type sends only
     * offset "0". A non-empty type also adds viewOrderStatus.
     */
    private final void requestOrders() {
        HashMap params = new HashMap();
        params.put("offset", String.valueOf(this.offset));
        CharSequence typeText = this.type;
        if(!(typeText == null || typeText.length() == 0)) {
            String typeValue = this.type;
            if(typeValue == null) {
                Intrinsics.throwNpe();
            }

            params.put("viewOrderStatus", typeValue);
        }

        SupplierApi api = BaseFragment.Companion.getSupplierApi();
        String urlValue = this.url;
        if(urlValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
        }

        // Mask 4 makes Kotlin's default-argument helper use the declared default for the third
        // parameter in place of the 0 passed. The reply goes to OrderListCallback.
        this.request(SupplierApi.SupplierApiDefaultsKt.getOrderList$default(api, urlValue, params, 0, 4, null), new OrderListCallback(this));
    }

    @Override
    public void initViews() {
        // Views are looked up in a fixed order: the list, the refresh layout, then the tip. The
        // later setup depends on all three being set here.
        super.initViews();
        Object listViewObject = this.findCachedView(R.id.lv_all);

        Intrinsics.checkExpressionValueIsNotNull(listViewObject, "getView(R.id.lv_all)");
        this.loadMoreListView = ((LoadMoreListView)listViewObject);
        Object ptrObject = this.findCachedView(R.id.pf_all);

        Intrinsics.checkExpressionValueIsNotNull(ptrObject, "getView(R.id.pf_all)");
        this.ptrLayout = ((PtrClassicFrameLayout)ptrObject);
        Object tipsObject = this.findCachedView(R.id.tipsView);

        Intrinsics.checkExpressionValueIsNotNull(tipsObject, "getView(R.id.tipsView)");
        this.tipsView = ((TipsView)tipsObject);
        LoadMoreListView listView = this.loadMoreListView;
        if(listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadMoreListView");
        }

        // Starts with loading more allowed. OrderListLoadMoreListener turns it off once the held
        // count reaches the total.
        listView.setCanload(true);
        PtrClassicFrameLayout ptr = this.ptrLayout;
        if(ptr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ptr");
        }

        // Horizontal drags do not start a pull-to-refresh.
        ptr.disableWhenHorizontalMove(true);
    }

    public static final void showTip(OrderListFragment fragment, String message) {
        fragment.showToast(message);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        LoadMoreListView listView = this.loadMoreListView;
        if(listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadMoreListView");
        }

        listView.setOnLoadMoreListener(new OrderListLoadMoreListener(this));
        PtrClassicFrameLayout ptr = this.ptrLayout;
        if(ptr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ptr");
        }

        // The pull handler and the load-more listener both hold this fragment and act through its
        // static accessors.
        ptr.setPtrHandler(new PullRefreshListener(this));
        OrderDetailAdapter orderAdapter = this.adapter;
        if(orderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        orderAdapter.setOnItemClickListener(new OrderItemClickListener(this));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // With a null parent, the root's layout parameters from the XML are not applied.
        return inflater.inflate(R.layout.fragment_order_layout, null);
    }

    @Override
    public void setupAdapter() {
        super.setupAdapter();
        Object properties = OrderDetailAdapter.$$delegatedProperties;
        Activity context = this.fatherActivity;

        Intrinsics.checkExpressionValueIsNotNull(context, "fatherActivity");
        ArrayList<OrderDetail> orderList = this.orders;

        // The adapter shares this.orders, so list changes made by the callbacks show once it is
        // notified. The parent activity must be non-null.
        this.adapter = new OrderDetailAdapter(context, orderList, R.layout.item_order_layout);
        ListView listView = this.loadMoreListView;
        if(listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadMoreListView");
        }

        OrderDetailAdapter orderAdapter = this.adapter;
        if(orderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        listView.setAdapter(orderAdapter);
        // The first request is sent only after the adapter is attached, so its reply has a list
        // and an adapter to fill.
        this.requestOrders();
    }

    @Override
    public void clearCache() {
        // viewCache may be null, and then there is nothing to clear.
        if(this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override  
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the parent class has torn down the view.
        this.clearCache();
    }

    public OrderListFragment() {
        super();
        // The list is created at construction, so it already exists when setupAdapter hands it to
        // the adapter.
        this.orders = new ArrayList<OrderDetail>();
    }

    public static final class Companion {
        private Companion() {
        }

        // Builds a fragment that lists the orders of the given status from the given url.
        public final OrderListFragment newInstance(String type, String url) {
            // url must be non-null, while type may be null to list orders without a status filter.
            Intrinsics.checkParameterIsNotNull(url, "url");
            OrderListFragment fragment = new OrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putString("url", url);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Lets the static Companion field be built by passing a null marker.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
