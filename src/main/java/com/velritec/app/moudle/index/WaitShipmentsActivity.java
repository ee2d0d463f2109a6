/*
 * Shows orders waiting for shipment: three summary counts at the top and a paged list of order
 * groups below, with pull-to-refresh and load-more. initAdapter attaches the adapter to the shared
 * groups list and requests the page held in pageIndex. WaitShipmentsCallback returns the result
 * through the static showSummary, which updates the counts, appends that page's groups, sets
 * whether load-more is enabled and expands every group. The refresh and load-more listeners are
 * given this activity, which exposes the page index, the groups list and the static requestData so
 * they can start further requests.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.index.WaitShipmentData;
import com.velritec.app.datamodel.index.WaitShipmentGroupData;
import com.velritec.app.http.SupplierApi;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CustomExpandableListView;
import com.obratra.base.view.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class WaitShipmentsActivity extends BaseActivity {
    /**
     * Created on first use by getView and maps each view id to the view found for it.
     */
    private HashMap viewCache;
    /**
     * Page number sent with the next request. It starts at 1, and showSummary sets it to the page
     * reported in each non-empty response.
     */
    private int pageIndex = 1;
    /**
     * Groups from every page loaded so far. The adapter holds this same list, so it must be
     * changed in place; assigning a new list would disconnect it from the adapter.
     */
    private ArrayList<WaitShipmentGroupData> groups = new ArrayList();
    /**
     * Null until initAdapter runs.
     */
    public WaitShipmentsAdapter adapter;

    @Override
    protected void setLayout() {
        super.setLayout();
        this.setContentView(R.layout.activity_wait_shipments);
    }

    @Override
    protected void bindListeners() {
        ((CustomExpandableListView)this.getView(ViewIds.expandable_listview)).setOnGroupClickListener(GroupClickBlocker.INSTANCE);
        ((TitleLayout)this.getView(ViewIds.titleView)).setOnLeftImageViewClickListener(new TitleBackListener(this));
        ((SmartRefreshLayout)this.getView(ViewIds.smart_refresh_ll)).setOnRefreshListener(new WaitShipmentsRefreshListener(this));
        ((SmartRefreshLayout)this.getView(ViewIds.smart_refresh_ll)).setOnLoadMoreListener(new WaitShipmentsLoadMoreListener(this));
    }

    @Override
    protected void initAdapter() {
        Activity context = this.context;
        ArrayList<WaitShipmentGroupData> groups = this.groups;
        this.adapter = new WaitShipmentsAdapter(context, groups);
        ExpandableListView listView = (CustomExpandableListView)this.getView(ViewIds.expandable_listview);
        WaitShipmentsAdapter adapter = this.adapter;
        listView.setAdapter(adapter);
        // The first request is sent only after the adapter is attached, so that showSummary can
        // notify it.
        this.requestData();
    }

    @Override
    protected void release() {
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final ArrayList<WaitShipmentGroupData> getGroups() {
        return this.groups;
    }

    private final void showSummary(WaitShipmentData data) {
        // A null response leaves the screen unchanged.
        if (data != null) {
            TextView view = (TextView)this.getView(ViewIds.value1_tv);
            view.setText(String.valueOf(data.getTotalQuantity()));
            view = (TextView)this.getView(ViewIds.value2_tv);
            view.setText(String.valueOf(data.getTodayQuantity()));
            view = (TextView)this.getView(ViewIds.value3_tv);
            view.setText(String.valueOf(data.getBeforeTodayQuantity()));
            // The empty-state view appears only when the first page has no items. An empty later
            // page takes the else branch and appends nothing.
            if (data.getOrderCountItems().getItems().size() == 0 && this.pageIndex == 1) {
                ViewUtils.show((RelativeLayout)this.getView(ViewIds.rl_no_data));
                ViewUtils.hide((CustomExpandableListView)this.getView(ViewIds.expandable_listview));
            } else {
                ViewUtils.show((CustomExpandableListView)this.getView(ViewIds.expandable_listview));
                ViewUtils.hide((RelativeLayout)this.getView(ViewIds.rl_no_data));
                // After this line pageIndex equals the server's page, so any advance to the next
                // page must happen before requestData is called again.
                this.pageIndex = data.getOrderCountItems().getPage();
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.getView(ViewIds.smart_refresh_ll);
                smartRefreshLayout.setEnableRefresh(true);
                // Example: with 20 groups loaded, 10 new items and a total of 35, 30 < 35 keeps
                // load-more on; with a total of 30 it is switched off.
                smartRefreshLayout = (SmartRefreshLayout)this.getView(ViewIds.smart_refresh_ll);
                // True while the loaded groups, this page included, are fewer than the reported total.
                smartRefreshLayout.setEnableLoadMore(this.groups.size() + data.getOrderCountItems().getItems().size() < data.getOrderCountItems().getTotal());
                // The groups are appended after the load-more check, so that check counts the new
                // items only once.
                this.groups.addAll(data.getOrderCountItems().getItems());
                BaseExpandableListAdapter baseResultAdapter = this.adapter;
                // The adapter is notified before expandAll because expandAll reads the adapter's
                // updated group count.
                baseResultAdapter.notifyDataSetChanged();
                this.expandAll();
            }
        }
    }

    /**
     * Each call requests the current pageIndex, and WaitShipmentsCallback receives the response
     * for this activity.
     */
    private final void requestData() {
        // Loads the current page; the remaining request arguments use the API defaults.
        this.request(SupplierApi.SupplierApiDefaultsKt.getWaitShipmentDateils$default(BaseActivity.companion.getApiService(), this.pageIndex, 0, 2, null), new WaitShipmentsCallback(this));
    }

    // Let the callback and listener classes reach the private members.
    public static final void showSummary(WaitShipmentsActivity activity, WaitShipmentData data) {
        activity.showSummary(data);
    }

    public static final void requestData(WaitShipmentsActivity activity) {
        activity.requestData();
    }

    /**
     * Expands groups 0 through groupCount-1 of the list view's current adapter; when there are no
     * groups the loop does nothing.
     */
    public final void expandAll() {
        ExpandableListView views = (CustomExpandableListView)this.getView(ViewIds.expandable_listview);
        ExpandableListAdapter expandableListAdapter = views.getExpandableListAdapter();
        int groupCount = expandableListAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            ((CustomExpandableListView)this.getView(ViewIds.expandable_listview)).expandGroup(i);
        }

    }

    /**
     * Looks up and caches views by id. An id that findViewById cannot find is stored as null,
     * which reads as a miss, so that lookup is repeated on every call.
     */
    public View getView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

}
