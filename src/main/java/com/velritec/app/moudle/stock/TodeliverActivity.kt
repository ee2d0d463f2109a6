/*
 * Shows one product spec from the intent and a paged list of its delivery details.
 * readIntentExtras loads the StockItem and the spec index. bindData fills the header, appends a
 * spec summary row and starts the first fetch. setupAdapter binds the details list to the list
 * view, and fetchDetails sends each page request to TodeliverCallback.
 */
package com.velritec.app.moudle.stock

import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.LoadMoreListView
import com.obratra.base.view.LoadMoreListView.OnLoadMoreListener
import com.obratra.base.view.TitleLayout
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.stock.StockItem
import com.velritec.app.datamodel.stock.TodeliverDetailData
import com.velritec.app.datamodel.stock.TodeliversResultData
import com.velritec.app.http.DefaultSubscriber
import com.velritec.app.util.AppUtils

class TodeliverActivity : BaseActivity() {
    private lateinit var stockItem: StockItem
    /**
     * Index into stockItem.productSpecs. It defaults to 0 when the intent has no "position" extra,
     * and an index past the end throws when the spec is read.
     */
    private var position = 0
    lateinit var adapter: TodeliverDetailAdapter
    var details = arrayListOf<TodeliverDetailData>()
    /**
     * Page number sent by fetchDetails. It starts at 1, and each request asks for 30 rows.
     */
    var page = 1
    var totalCount = 0
    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_todeliver_layout)
    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        // stockItem is lateinit, so this must run before bindData or fetchDetails, or they throw
        // UninitializedPropertyAccessException. A missing "object" extra makes this cast fail.
        stockItem = intent.getSerializableExtra("object") as StockItem
        position = intent.getIntExtra("position", 0)
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<TitleLayout>(ViewIds.qTitleLayout).setOnLeftImageViewClickListener(TodeliverTitleListener(this))
        // Asks for the next page while fewer rows are shown than the total.
        findViewById<LoadMoreListView>(ViewIds.qlv).setOnLoadMoreListener(TodeliverLoadMoreListener(this))
    }

    override fun setupAdapter() {
        super.setupAdapter()
        adapter= TodeliverDetailAdapter(context, details, R.layout.item_todeliverdetail_layout)
        findViewById<LoadMoreListView>(ViewIds.qlv).adapter = adapter
        findViewById<LoadMoreListView>(ViewIds.qlv).setCanload(true)
    }

    override fun bindData() {
        super.bindData()
        AppUtils.loadImage(context, stockItem.productImage, findViewById<ImageView>(ViewIds.im_product), R.drawable.default_app)
        findViewById<TextView>(ViewIds.tv_productName).text = stockItem.productName
        // The selected entry must be a ProductSpecsBean, otherwise the cast throws
        // ClassCastException.
        val productSpecsBean = stockItem.productSpecs[position] as StockItem.ProductSpecsBean
        // The total is frozen plus subordinate quantity: 2 frozen and 5 subordinate show 7.
        findViewById<TextView>(ViewIds.tv_num).text ="此规格总数量：" + (productSpecsBean.frozenQuantity+productSpecsBean.subordinateQuantity) + "件"
        // The row is inflated with no parent and appended to ll_add below, so each bindData call
        // adds one more summary row.
        val detailView = layoutInflater.inflate(R.layout.add_newtodeliver_layout, null)
        val tv_size = detailView.findViewById<TextView>(R.id.tv_size)
        val tv_current = detailView.findViewById<TextView>(R.id.tv_current)
        val tv_frozen = detailView.findViewById<TextView>(R.id.tv_frozen)
        tv_size.text ="规格：" + productSpecsBean.size
        tv_current.text ="目前库存：" + productSpecsBean.subordinateQuantity
        // The frozen line appears only for a positive frozen quantity. Zero hides it.
        if(productSpecsBean.frozenQuantity>0){
            ViewUtils.show(tv_frozen)
            tv_frozen.text ="冻结：" + productSpecsBean.frozenQuantity
        }else{
            ViewUtils.hide(tv_frozen)
        }
        findViewById<LinearLayout>(ViewIds.ll_add).addView(detailView)
        fetchDetails()


    }

    fun fetchDetails() {
        // Requests page `page` with 30 rows for the selected spec's productSpecId and passes this
        // activity to TodeliverCallback.
        request(BaseActivity.supplierApi.getLowerInventories((stockItem.productSpecs[position] as StockItem.ProductSpecsBean).productSpecId, page, 30), TodeliverCallback(this))
    }
}
