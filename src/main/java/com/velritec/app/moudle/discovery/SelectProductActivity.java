/*
 * Lists products that can be attached to a new article, in a LoadMoreListView backed by
 * ProductAdapter. initAdapter builds the adapter on the list view found in initViews and sends the
 * first request, and initListeners attaches the item listener to that adapter, so both need the
 * earlier step to have run. Each request asks for 10 products at pageIndex and reports to
 * ProductListCallback. The list, adapter, page fields and product list are package-private, so the
 * callback and listener classes in this package can reach them.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.http.ApiClient;
import com.velritec.app.datamodel.good.Product;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectProductActivity extends BaseActivity {

    private TitleLayout titleLayout;
    LoadMoreListView productList;
    private TipsView tipsView;
    ProductAdapter adapter;
    int pageIndex = 0;
    int offset = 0;
    List<Product> products = new ArrayList<Product>();


    @Override
    public void initListeners() {
        titleLayout.setOnLeftImageViewClickListener(new SelectProductTitleListener(this));
        productList.setOnLoadMoreListener(new SelectProductLoadMoreListener(this));
        adapter.setItemListener(new ProductSelectListener(this));
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findView(R.id.titleView);
        productList = (LoadMoreListView) findView(R.id.lv_person);
        productList.setCanload(true);
        tipsView = (TipsView) findView(R.id.tipsView);
        titleLayout.setMidText("选择商品");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_circlein_layout);
    }

    @Override
    public void initAdapter() {
        adapter = new ProductAdapter(context, products, R.layout.item_selecteproduct_layout);
        productList.setAdapter(adapter);
        loadProducts();
    }

    @Override
    public void initExtras() {

    }

    /**
     * 加载商品列表
     */
    final void loadProducts() {
        LoadingHelper.show(context);
        this.request(ApiClient.getApi().getProductList(pageIndex,
                10), new ProductListCallback(this));
    }
}
