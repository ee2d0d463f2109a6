/*
 * Shows a paged list of red-packet records filtered by the "page_type" argument, and switches
 * between an empty-state text and a pull-to-refresh list. Companion.newInstance stores the type in
 * the arguments, onCreate reads it into pageType, and initRecyclerView builds the adapter around
 * the shared agentRpBeans list and sends the first request. requestPage asks getRPList for the
 * current page; AgentRpListCallback appends the results and updates page, while the refresh and
 * load-more listeners reset or advance page before calling requestPage again. Tapping an item
 * calls requestByKeyword, whose RPShareCallback opens a share dialog.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.redpacket.AgentRpBean;
import com.velritec.app.http.SupplierApi;
import com.obratra.base.util.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AgentRpFragment extends BaseFragment {

    /**
     * Read from the "page_type" argument in onCreate and stays null without arguments; it picks
     * the request's status filter and is handed to the adapter.
     */
    private String pageType;
    /**
     * 1-based page sent with the next list request; the callback and both listeners write it
     * through setPage.
     */
    private int page = 1;
    /**
     * The adapter renders this list, the callback appends to it and the refresh listener clears
     * it, so it must stay the same instance.
     */
    private ArrayList<AgentRpBean> agentRpBeans = new ArrayList<>();

    public SmartRefreshLayout smartRefresh;
    public RecyclerView recyclerView;
    public AgentRpAdapter adapter;
    public TextView tvNoData;
    private HashMap cache6;
    public static final AgentRpFragment.Companion companion = new AgentRpFragment.Companion((DefaultConstructorMarker) null);

    /**
     * Static bridge so the listener classes can reach the private requestPage.
     */
    public static final void requestPage(AgentRpFragment fragment) {
        fragment.requestPage();
    }

    public final void setPage(int page) {
        this.page = page;
    }

    @Override
    public void initViews() {
        super.initViews();
        View v = this.getView(R.id.tv_no_data);
        this.tvNoData = (TextView) v;
        v = this.getView(R.id.smartrefresh);
        this.smartRefresh = (SmartRefreshLayout) v;
        v = this.getView(R.id.recyclerView);
        this.recyclerView = (RecyclerView) v;

        // Until a response brings items, the empty-state text is shown and the list hidden;
        // AgentRpListCallback flips the two.
        ViewUtils.show(this.tvNoData);

        ViewUtils.hide(this.smartRefresh);
    }

    public final AgentRpAdapter getAdapter() {
        return this.adapter;
    }

    public final ArrayList<AgentRpBean> getAgentRpBeans() {
        return this.agentRpBeans;
    }

    public final int getPage() {
        return this.page;
    }

    public final SmartRefreshLayout getRefreshLayout() {
        return this.smartRefresh;
    }

    public final TextView getNoDataView() {
        return this.tvNoData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Without newInstance there are no arguments, pageType stays null and requestPage then
        // sends a null status.
        if (arguments != null) {
            String v = arguments.getString("page_type");
            this.pageType = v;
        }
    }

    public static final void requestByKeyword(AgentRpFragment fragment, String keyword) {
        fragment.requestByKeyword(keyword);
    }

    private final void requestPage() {
        // Maps pageType to the filter: "TRUE" and "FALSE" pass through, and any other value, null
        // included, leaves status null; Intrinsics.areEqual accepts null on either side.
        String status = null;
        if (Intrinsics.areEqual(pageType, "TRUE")) {
            status = "TRUE";
        } else {
            if (Intrinsics.areEqual(pageType, "FALSE")) {
                status = "FALSE";
            }
        }
        SupplierApi api = BaseFragment.companion.getSupplierApi();
        // The response goes to AgentRpListCallback, which fills the list and sets page from the
        // server's value.
        this.request(SupplierApi.SupplierApiDefaultsKt.getRPList$default(api, status, this.page, 0, 4, null), new AgentRpListCallback(this));
    }

    @Override
    public void setListeners() {
        this.smartRefresh.setOnLoadMoreListener(new AgentRpLoadMoreListener(this));
        this.smartRefresh.setOnRefreshListener(new AgentRpRefreshListener(this));
        // adapter is assigned only in initRecyclerView, so that method must run before this one.
        this.adapter.setOnItemClick(new ItemClickHandler(this));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_r, container, false);
        return view;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));

        Activity activity = this.fatherActivity;
        ArrayList<AgentRpBean> beans = this.agentRpBeans;
        String type = this.pageType;
        // The adapter gets the same list instance that the callback and refresh listener change
        // later.
        adapter = new AgentRpAdapter(activity, R.layout.item_crp_mian_list, beans, type);
        this.recyclerView.setAdapter(adapter);
        // The first request is sent only after the adapter is attached, because the callback calls
        // notifyDataSetChanged on it.
        requestPage();
    }

    /**
     * Sends the given text to initRedPacketShare; ItemClickHandler passes the tapped position as a
     * string.
     */
    private final void requestByKeyword(String date) {
        SupplierApi api = BaseFragment.companion.getSupplierApi();
        this.request(api.initRedPacketShare(date), new RPShareCallback(this));
    }

    @Override
    public void clearCache() {
        HashMap cache = this.cache6;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cache6 when the view is torn down.
        this.clearCache();
    }

    public static final class Companion {
        /**
         * Only shown place that sets "page_type"; any string, null included, is stored as given.
         */
        public final AgentRpFragment newInstance(String page) {
            AgentRpFragment fragment = new AgentRpFragment();
            Bundle bundle = new Bundle();
            bundle.putString("page_type", page);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
