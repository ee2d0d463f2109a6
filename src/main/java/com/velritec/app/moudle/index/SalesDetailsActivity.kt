/*
 * Shows one seller's sales details: a header built from the map passed in the launching intent,
 * and a list filled page by page from the day-amount API. readIntent stores that map in params,
 * then initView builds the header from it and sends the first request. initListener and
 * initAdapter both use listView, which initView assigns, so they depend on it having run first.
 * Scroll, pull-to-refresh, load-more and back actions go to separate listener objects that receive
 * this activity, and SalesDetailsCallback receives each page of results.
 */
package com.velritec.app.moudle.index

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.index.SalesDetailItemData
import com.velritec.app.util.AppUtils
import com.obratra.base.view.CircleImageView
import com.obratra.base.view.TitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SalesDetailsActivity: BaseActivity() {

    lateinit var listView: ListView
    /**
     * Passed to SalesDetailAdapter in initAdapter, so the adapter and this activity share one list
     * instance.
     */
    val salesItems = ArrayList<SalesDetailItemData>()
    lateinit var adapter: SalesDetailAdapter
    /**
     * Seller fields from the intent extra named map; the keys read here are salerId, photo,
     * nickname, time, agentLevel, phone, superior, inviterUser and the two totals.
     */
    private lateinit var params: MutableMap<Any, Any>
    /**
     * Page number sent with every request; it starts at 1.
     */
    var page = 1
    /**
     * Assigned from the layout's mian_head_view; setupHeader inflates its own separate header view
     * for the list.
     */
    lateinit var headerView: View

    companion object {
        /**
         * 重新加载销售明细
         */
        @JvmStatic fun refresh(activity: SalesDetailsActivity) {
            activity.loadSalesDetails()
        }
    }

    override fun initContentView() {
        super.initContentView()
        setContentView(R.layout.activity_sales_details)
    }

    override fun readIntent() {
        super.readIntent()
        // If the extra is missing, casting null here throws; the generic types are not checked, so
        // a wrong key or value type only fails when a value is cast later.
        @Suppress("UNCHECKED_CAST")
        params = intent.getSerializableExtra("map") as MutableMap<Any, Any>
    }

    override fun initListener() {
        val titleView = findViewById<TitleLayout>(ViewIds.titleView)
        titleView.setOnLeftImageViewClickListener(SalesDetailsBackListener(this))

        listView.setOnScrollListener(SalesDetailsScrollListener(this))
        val refreshLayout = findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
        refreshLayout.setOnRefreshListener(SalesDetailsRefreshListener(this))
        refreshLayout.setOnLoadMoreListener(SalesDetailsLoadMoreListener(this))
    }

    override fun initView() {
        headerView = getView(R.id.mian_head_view)
        listView = getView(R.id.listview)
        setupHeader()
        loadSalesDetails()
    }


    private fun loadSalesDetails() {
        // Requests 30 items for the current page; salerId must be a Long in the map, or the cast
        // throws before any request is sent.
        request(
                BaseActivity.getApi().getDayAmountItems((params["salerId"] as Long), page, 30),
                SalesDetailsCallback(this))
    }

    private fun setupHeader() {
        val headerView = layoutInflater.inflate(R.layout.sales_details_head, null)
        val logoView = headerView.findViewById<CircleImageView>(R.id.iv_logo)
        val nameView = headerView.findViewById<TextView>(R.id.tv_nickname)
        val timeView = headerView.findViewById<TextView>(R.id.tv_time)
        val agencyLevelView = headerView.findViewById<TextView>(R.id.tv_agency_level)
        val phoneView = headerView.findViewById<TextView>(R.id.tv_collphone)
        val superiorView = headerView.findViewById<TextView>(R.id.tv_superior)
        val inviterView = headerView.findViewById<TextView>(R.id.tv_inviter)
        val countView = headerView.findViewById<TextView>(R.id.tv_totalgoods_count)
        val moneyView = headerView.findViewById<TextView>(R.id.tv_totalgoods_moeny)

        params.let {
            // Loads the seller's photo into the round logo view with the app's shared Glide
            // options.
            val request = Glide.with(context).load(it["photo"].toString())
            request.apply(AppUtils.getRequestOptions())
            request.into(logoView)
            // A missing key shows as the text null, because toString on a null value gives that
            // string; only superior and inviterUser fall back to 暂无.
            nameView.text = it["nickname"].toString()
            // time here and totalOrderAmount below must be Long values, or these casts throw.
            timeView.text = "激活时间:${AppUtils.formatDateTime(it["time"] as Long)}"
            agencyLevelView.text = it["agentLevel"].toString()
            phoneView.text = it["phone"].toString()
            superiorView.text = if (it["superior"] == null) "暂无" else it["superior"].toString()
            inviterView.text = if (it["inviterUser"] == null) "暂无" else it["inviterUser"].toString()
            countView.text = "总商品件数：${it["totalQuantity"]}件"
            moneyView.text = "总商品金额：${AppUtils.formatMoney((it["totalOrderAmount"] as Long))}元"

            // The same totals are also written to views in the activity layout, so both the list
            // header and the page's own header show them.
            val headCount = findViewById<TextView>(ViewIds.tv_mian_totalgoods_count)
            headCount.text = "总商品件数：${it["totalQuantity"]}件"
            val headMoney = findViewById<TextView>(ViewIds.tv_mian_totalgoods_moeny)
            headMoney.text = "总商品金额：${AppUtils.formatMoney(it["totalOrderAmount"] as Long)}元"

        }
        // Adds the inflated header, not the headerView field, as the list's first row, so it
        // scrolls with the items.
        listView.addHeaderView(headerView)
    }


    override fun initAdapter() {
        adapter = SalesDetailAdapter(context, salesItems, R.layout.item_sales_details)
        listView.adapter = adapter
    }

}
