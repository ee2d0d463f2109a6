/*
 * Pages through the products tied to one red packet type, in a list that loads more on demand but
 * has no pull-to-refresh. initIntent reads the type, and initData binds AgentRpProductAdapter to
 * productList and asks for the first page. The load-more listener and ProductListCallback reach
 * back through the public accessors and loadProducts. productList is the same list object the
 * adapter was built with, so rows only show once they are added to it.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;
import android.widget.ListView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.redpacket.AgentRpProductBean;
import com.velritec.app.http.SupplierApi;
import com.obratra.base.view.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class AgentRPProductActivity extends BaseActivity {
    public AgentRpProductAdapter adapter;
    private ArrayList<AgentRpProductBean> productList = new ArrayList();
    /**
     * Starts at 1 and is changed only through setPageIndex. Each request sends its current value.
     */
    private int pageIndex = 1;
    /**
     * Stays -1 when the intent has no type extra, and is then sent as the string "-1".
     */
    private int typeFilter = -1;
    private HashMap viewCache;

    // Lets the listeners of this screen trigger a reload of the product list.
    public static final void loadProducts(AgentRPProductActivity activity) {
        activity.requestProducts();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_agent_rpproduct);
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        typeFilter = this.getIntent().getIntExtra("type", -1);

    }

    @Override
    protected void initData() {
        super.initData();
        this.adapter = new AgentRpProductAdapter(this, this.productList, R.layout.item_agent_rp_product);
        ListView listView = (ListView) getCachedView(ViewIds.listView);
        listView.setAdapter(this.adapter);
        // Runs after the adapter is attached so the first page's rows have a list to appear in.
        this.requestProducts();
    }

    @Override
    protected void initView() {
        super.initView();
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) getCachedView(ViewIds.smartrefresh);
        // Only load-more gestures reach this screen, and no refresh handler is set.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ((TitleLayout) getCachedView(ViewIds.header_title)).setOnLeftImageViewClickListener(new AgentRpProductTitleListener(this));
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) getCachedView(ViewIds.smartrefresh);
        ProductLoadMoreListener loadMoreListener = new ProductLoadMoreListener(this);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    // Page size and the trailing argument use their defaults (mask 4).
    private final void requestProducts() {
        // Reads typeFilter and pageIndex at call time, so page 3 for type 5 sends "5" and 3.
        this.request(SupplierApi.SupplierApiDefaultsKt.getRPProductList$default(BaseActivity.companion.getApi(),
                String.valueOf(this.typeFilter), this.pageIndex, 0, 4, null), new ProductListCallback(this));
    }

    public final AgentRpProductAdapter getAdapter() {
        return this.adapter;
    }

    public final ArrayList<AgentRpProductBean> getProductList() {
        return this.productList;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Memoizes findViewById per id. A null result is stored but retried on the next call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

}
