/*
 * Shows one product's sales summary and a paged, expandable list of its sales detail rows.
 * readIntent takes the product and a type string from the launching intent. bindData draws the
 * header from the product, attaches a GoodsSalesDetailsAdapter over salesDetails and userGroups,
 * and sends the first request. Each request asks supplierApi.getProductSalesDetailItems for 20
 * rows of the current page and hands the reply to GoodsSalesDetailsCallback. Pull-to-refresh and
 * load-more both set page and then go through requestSalesData. productData and type must be set
 * before bindData runs.
 */
package com.velritec.app.moudle.goods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.good.GoodsSalesDateilsBean
import com.velritec.app.datamodel.good.ProductSaleData
import com.velritec.app.datamodel.index.SimpleUserData
import com.velritec.app.util.AppUtils
import com.obratra.base.view.CustomExpandableListView
import com.obratra.base.view.TitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 商品销售详情页面
 */
class GoodsSalesDetalisActivity : BaseActivity() {

    lateinit var productData: ProductSaleData
    lateinit var type: String
    var page = 1

    val userGroups = arrayListOf<ArrayList<SimpleUserData>>()
    val salesDetails = arrayListOf<GoodsSalesDateilsBean>()

    lateinit var adapter: GoodsSalesDetailsAdapter

    override fun readIntent() {
        super.readIntent()
        // The cast throws if the "map" extra is missing or is not a ProductSaleData;
        // GoodsStatisticsItemListener puts both extras under exactly these keys.
        productData = intent.getSerializableExtra("map") as ProductSaleData
        type = intent.getStringExtra("value")
    }

    override fun setLayout() {
        super.setLayout()
        setContentView(R.layout.activity_goods_sales_detalis)
    }

    override fun bindListeners() {
        super.bindListeners()

        findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener { finish() }

        // Pull-to-refresh starts again from the first page, with both lists emptied.
        findViewById<SmartRefreshLayout>(ViewIds.smart_refresh_ll).setOnRefreshListener(GoodsSalesDetailsRefreshListener(this))

        findViewById<SmartRefreshLayout>(ViewIds.smart_refresh_ll).setOnLoadMoreListener {
            // The page follows the rows shown (20 a page), so a page that failed or came back
            // empty is asked for again.
            page = salesDetails.size / 20 + 1
            requestSalesData()
        }
    }

    override fun bindData() {
        super.bindData()
        Glide.with(context)
                .load(productData.productImage)
                .apply(AppUtils.getDefaultRequestOptions())
                .into(findViewById<ImageView>(ViewIds.tv_commodity_img))

        findViewById<TextView>(ViewIds.tv_commodity_name).text = productData.productName
        findViewById<TextView>(ViewIds.tv_sales_count).text = "销量：${productData.totalQuantity}件"
        findViewById<TextView>(ViewIds.tv_sales_money).text = "销售额：${AppUtils.formatMoney(productData.saleAmount)}元"
        findViewById<TextView>(ViewIds.tv_sales_people).text = "销售人数：${productData.salersNum}人"

        adapter = GoodsSalesDetailsAdapter(salesDetails, userGroups, context)
        findViewById<CustomExpandableListView>(ViewIds.expandable_listview).setAdapter(adapter)
        requestSalesData()
    }

    fun requestSalesData() {
        // The page size of 20 here is the same 20 that the load-more listener divides by, so
        // changing one without the other makes it ask for the wrong page.
        request(supplierApi.getProductSalesDetailItems(page, 20, type, productData.productId), GoodsSalesDetailsCallback(this))
    }

    fun findViewCache(id: Int): View = findViewById(id)

}
