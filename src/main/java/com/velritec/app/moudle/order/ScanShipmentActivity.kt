/*
 * Lets a user collect scanned shipment barcodes for one order, capped at the total quantity of its
 * goods. initIntent reads the order and shipping fields from the launching intent. initData sums
 * the item quantities into totalQuantity and fills the goods banner, and initAdapter binds
 * goodsList to the list view. Codes arrive through onEvent or a direct addScanCode call, are
 * appended to goodsList, and then the adapter is refreshed. The listeners and callbacks wired in
 * initListener each receive this activity and reach its state through the companion accessors.
 */
package com.velritec.app.moudle.order

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.order.OrderDetail
import com.velritec.app.moudle.banner.GoodsBanner
import com.obratra.base.view.QListView
import com.obratra.base.view.TitleLayout

class ScanShipmentActivity : BaseActivity() {

    lateinit var companyName: String
    lateinit var shippingStatus: String
    lateinit var shipingNo: String
    var orderId: Long = 0L
    private var totalQuantity: Int = 0
    /**
     * Holds the scanned codes in the order they were added; the adapter displays them and
     * addScanCode never lets the list grow past totalQuantity.
     */
    val goodsList: MutableList<String> = mutableListOf()

    private lateinit var adapter: ShippingCodeAdapter
    private lateinit var orderDetail: OrderDetail


    fun onEvent(eventBusScanning: ScanningEvent) {
        // Events with any other asker value are dropped, so only events tagged "scan" add a code
        // to this screen.
        if (eventBusScanning.asker != "scan") return // asked by ShippingActivity
        addScanCode(eventBusScanning.scanningCode)

    }

    override fun initData() {
        super.initData()

        // Adds up every item's quantity, for example items of 2 and 3 give 5, which is the most
        // codes addScanCode will accept; reads orderDetail, so initIntent must have set it before
        // this runs.
        orderDetail.items.forEach {
            totalQuantity += it.quantity
        }

        // 设置banner数据
        if (orderDetail.items.size == 1) {
            // With a single item the banner shows no indicator and does not auto-play; with
            // several items only the indicator is switched on, and auto-play keeps whatever
            // setting it already had.
            findViewById<GoodsBanner>(ViewIds.good_banner).setIndicatorVisible(false)
            findViewById<GoodsBanner>(ViewIds.good_banner).setAutoPlay(false)
        } else {
            findViewById<GoodsBanner>(ViewIds.good_banner).setIndicatorVisible(true)
        }
        findViewById<GoodsBanner>(ViewIds.good_banner).setData(orderDetail.items)
        findViewById<GoodsBanner>(ViewIds.good_banner).startPlay()

    }

    override fun initIntent() {
        super.initIntent()
        companyName = intent.getStringExtra("companyName")
        shippingStatus = intent.getStringExtra("shippingStatus")
        shipingNo = intent.getStringExtra("shipingNo")
        orderId = intent.getLongExtra("orderId", 0L)
        orderDetail = intent.getSerializableExtra("orderDetail") as OrderDetail
    }

    override fun initListener() {
        super.initListener()
        findViewById<RadioGroup>(ViewIds.rg_scan).setOnCheckedChangeListener(RadioCheckedListener(this))
        findViewById<TextView>(ViewIds.tv_add).setOnClickListener(ShipmentCodeClickListener(this))
        findViewById<TitleLayout>(ViewIds.qTitleLayout).setOnLeftImageViewClickListener(ScanShipmentBackListener(this))
        findViewById<LinearLayout>(ViewIds.ll_scan).setOnClickListener(ScanShipmentCaptureListener(this))
        // Reads the lateinit adapter, so initAdapter must already have run or this line throws.
        adapter.setItemRemoveCallback(ScanShipmentRemoveListener(this))
        findViewById<TextView>(ViewIds.tv_delivery).setOnClickListener(ShipmentSubmitClickListener(this))
    }


    override fun initAdapter() {
        super.initAdapter()
        adapter = ShippingCodeAdapter(context, goodsList, R.layout.item_scan_layout)
        findViewById<QListView>(ViewIds.qlistview).adapter = adapter
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_scanshipment_layout)
    }

    /**
     * Delegates straight to findViewById and keeps no cache of its own.
     */
    fun findCachedView(id: Int): View = findViewById(id)

    /**
     * Adds a scanned barcode unless it is a duplicate or the number of codes
     * would exceed the quantity of goods to ship.
     */
    fun addScanCode(code: String) {
        // Capacity is checked before duplicates: with 5 of 5 codes already added, even a repeated
        // code gets the capacity toast rather than the duplicate toast.
        if (goodsList.size < totalQuantity) {
            if (goodsList.contains(code)) {
                showToast("\u6761\u7801\u7f16\u53f7\u4e0d\u80fd\u91cd\u590d")
                return
            }
            goodsList.add(code)
            adapter.notifyDataSetChanged()

        } else {
            showToast("\u6761\u7801\u6570\u4e0d\u80fd\u5927\u4e8e\u5546\u54c1\u53d1\u8d27\u6570")
        }

    }


    /**
     * Reaches the screen's state from the callbacks and listeners of this package.
     */
    companion object {
        @JvmStatic
        fun getActivity(activity: ScanShipmentActivity): Activity = activity

        @JvmStatic
        fun showToast(activity: ScanShipmentActivity, message: String) = activity.showToast(message)

        @JvmStatic
        fun getOrderId(activity: ScanShipmentActivity): Long = activity.orderId

        /**
         * Returns the very list the activity mutates, so any change made through it is what
         * addScanCode later counts and searches for duplicates.
         */
        @JvmStatic
        fun getGoodsList(activity: ScanShipmentActivity): MutableList<String> = activity.goodsList

        @JvmStatic
        fun getAdapter(activity: ScanShipmentActivity): ShippingCodeAdapter = activity.adapter
    }
}
