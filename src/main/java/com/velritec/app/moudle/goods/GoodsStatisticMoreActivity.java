/*
 * Shows a paged list of product sales for the time range passed in the intent. initViews attaches
 * the adapter to saleItems and requests the current page. LoadMoreTrigger sets the next page from
 * the number of rows held and calls loadMore. GoodsStatisticMoreCallback clears the list on page
 * 1, records the total, and appends every OK page. The static accessors let those classes read and
 * write the private page, total and item list.
 */
package com.velritec.app.moudle.goods;

import android.view.View;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.good.ProductSaleData;
import com.velritec.app.http.SupplierApi;
import com.obratra.base.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品销量统计更多数据；
 */
public final class GoodsStatisticMoreActivity extends BaseActivity {
    /**
     * Maps view ids to views, so findCachedView does not repeat findViewById.
     */
    private HashMap viewCache;

    private String timeRangeType;
    private ArrayList<ProductSaleData> saleItems = new ArrayList<>();
    private ProductSaleAdapter adapter;
    /**
     * Only set from a page-1 response; LoadMoreTrigger compares the rows held against it.
     */
    private int total;
    /**
     * Starts at 1, so the first response clears the list and stores the total.
     */
    private int page = 1;

    public static final ProductSaleAdapter getAdapter(GoodsStatisticMoreActivity activity) {
        return activity.adapter;
    }

    public static final int getPage(GoodsStatisticMoreActivity activity) {
        return activity.page;
    }

    public static final ArrayList getSaleItems(GoodsStatisticMoreActivity activity) {
        return activity.saleItems;
    }

    /**
     * Fetches whatever page is currently set, so the caller must set the page first.
     */
    public static final void loadMore(GoodsStatisticMoreActivity activity) {
        activity.fetchSaleData();
    }

    public static final int getTotal(GoodsStatisticMoreActivity activity) {
        return activity.total;
    }

    public static final void setPage(GoodsStatisticMoreActivity activity, int page) {
        activity.page = page;
    }

    public static final void setTotal(GoodsStatisticMoreActivity activity, int total) {
        activity.total = total;
    }

    public static final void showMessage(GoodsStatisticMoreActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * 初始化布局；告诉系统使用哪一个布局文件
     */
    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_goodsstatisticsmore_layout);
    }

    /**
     * 读取activity跳转时传递的参数值；
     */
    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        timeRangeType = getIntent().getStringExtra("value");
    }

    /**
     * 监听器注册；
     */
    @Override
    protected void bindListeners() {
        super.bindListeners();

        ((LoadMoreListView) findCachedView(ViewIds.lm_list)).setOnLoadMoreListener(new LoadMoreTrigger(this));

        ((com.obratra.base.view.TitleLayout) findCachedView(ViewIds.titleView)).setOnLeftImageViewClickListener(new StatisticMoreBackListener(this));
    }

    /**
     * 初始化视图操作；
     */
    @Override
    protected void initViews() {
        super.initViews();

        // 设置项；
        ((LoadMoreListView) findCachedView(ViewIds.lm_list)).setCanload(true);
        ((LoadMoreListView) findCachedView(ViewIds.lm_list)).setDivider(getResources().getDrawable(R.color.app_bg_gray));
        ((LoadMoreListView) findCachedView(ViewIds.lm_list)).setDividerHeight(1);

        // 设置data；
        adapter = new ProductSaleAdapter(context, saleItems, R.layout.item_goodsstatistics_layout);
        ((LoadMoreListView) findCachedView(ViewIds.lm_list)).setAdapter(adapter);

        fetchSaleData();
    }

    /**
     * 按 id 缓存已查找过的视图；
     */
    public View findCachedView(int id) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A lookup that returns null stores null, which reads as a miss, so findViewById runs
        // again next time.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Sends the current page and time range, with GoodsStatisticMoreCallback handling the reply.
     */
    private final void fetchSaleData() {
        request(
                SupplierApi.SupplierApiDefaultsKt.getSalesVoluneDetail$default(
                        BaseActivity.Companion.getApi(), page, timeRangeType, 0, 4, null
                ),
                new GoodsStatisticMoreCallback(this)
        );
    }

}
