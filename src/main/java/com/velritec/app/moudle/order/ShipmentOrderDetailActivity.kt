/*
 * Shows one pickup shipment order. The order id from the launching intent drives a request whose
 * callback is given this activity. The results are drawn by two methods: fillOrderInfo renders the
 * header, product rows, quantity total and latest logistics entry, and updateStatus renders the
 * status text, freight area with its action button, and pickup person. Both look up views by id on
 * every call, so they can run again after onEvent triggers a reload. Click listeners are separate
 * classes that receive this activity and, where needed, the current OrderDetail.
 */
package com.velritec.app.moudle.order

import android.app.Activity
import android.app.NotificationManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.order.OrderDetail
import com.velritec.app.datamodel.order.UpgradeEvent
import com.velritec.app.datamodel.user.SystemCofig
import com.velritec.app.util.AppUtils
import com.velritec.app.util.OrderStatusResolver
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.TitleLayout

class ShipmentOrderDetailActivity : BaseActivity() {
    /**
     * Set once in initIntent and reused by every loadOrderDetail call, including reloads.
     */
    private var orderId: Long = 0

    protected override fun initIntent() {
        super.initIntent()
        // Read before initTitleBar sends the first request. A missing "value" extra leaves orderId at 0, and that id is still sent to
        // getOrderDetail.
        orderId = intent.getLongExtra("value", 0L)
        // -1 is the default when the extra is absent, so in that case no notification is
        // cancelled.
        val id = intent.getIntExtra("id", -1)
        if (id != -1) {
            // Dismiss the notification that opened this screen
            (activity.getSystemService("notification") as NotificationManager).cancel(id)
        }
    }

    protected override fun initListeners() {
        super.initListeners()
        findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener(ShipmentBackClickListener(this))
    }

    protected override fun initContentView() {
        super.initContentView()
        setContentView(R.layout.activity_shiporderdetail_layout)
    }

    /**
     * An UpgradeEvent either closes the screen or sends the order request again.
     */
    fun onEvent(event: UpgradeEvent) {
        if (event.isFinish) {
            finish()
        } else {
            loadOrderDetail()
        }
    }


    private fun loadOrderDetail() {
        // Each call issues a fresh request; no previous OrderDetail is kept by this activity.
        request(getApiClient().getOrder(orderId), ShipmentDetailCallback(this))
    }

    protected override fun initTitleBar() {
        super.initTitleBar()
        findViewById<TitleLayout>(ViewIds.titleView).setMidText("提货单详情")
        loadOrderDetail()
    }

    /**
     * The status text comes from OrderStatusResolver first, then the shipping status code adjusts
     * the freight area. Codes other than 200 and 300 leave only the defaults set below. The pickup
     * person block is filled in every case.
     */
    fun updateStatus(orderDetailData: OrderDetail) {
        val orderStatusResolver = OrderStatusResolver(orderDetailData.shippingStatus, orderDetailData.paymentStatus, orderDetailData.orderStatus)
        val orderStatus = findViewById<TextView>(ViewIds.tv_orderstats)
        orderStatus.text = orderStatusResolver.statusText
        // These defaults apply before the branch: the freight row is visible and the action button
        // hidden. Only code 300 shows the button again.
        ViewUtils.show(findViewById<RelativeLayout>(ViewIds.rl_freight))
        ViewUtils.hide(findViewById<TextView>(ViewIds.supplement_freight))
        when (orderStatusResolver.shippingStatusCode) {
            100 -> {
            }
            200 -> {
                // The !! throws if there is no current user.
                val systemConfig: SystemCofig = MbbApplication.appContext.currentUser!!.systemConfig
                // With offline payment, express_freight is not written here, so it keeps the
                // layout text or the text from an earlier render.
                if (!systemConfig.isOfflinePayment) {
                    ViewUtils.hideView(findViewById<TextView>(ViewIds.supplement_freight))
                    val expressFreight = findViewById<TextView>(ViewIds.express_freight)
                    expressFreight.text = "已付运费：¥" + AppUtils.formatMoney(orderDetailData.shippingFee)
                }
                // Upgrade shipping overwrites the resolver's status text set above.
                if (orderDetailData.isUpgradeShipping) {
                    val tvOrderStats = findViewById<TextView>(ViewIds.tv_orderstats)
                    tvOrderStats.text = "代发 已发货"
                }
            }
            300 -> {
                ViewUtils.show(findViewById<TextView>(ViewIds.supplement_freight))
                val expressFreight2 = findViewById<TextView>(ViewIds.express_freight)
                expressFreight2.text = "(已付运费：¥" + AppUtils.formatMoney(orderDetailData.shippingFee) + ")"
                // Order status code 150 turns the button into an audit action and overrides the
                // status text. Any other code makes it a confirm-shipment action. Each render
                // replaces the previous listener, because a view holds only one click listener.
                if (orderDetailData.orderStatus.code == 150) {
                    val supplementFreight = findViewById<TextView>(ViewIds.supplement_freight)
                    supplementFreight.text = "审核"
                    val tvOrderStats2 = findViewById<TextView>(ViewIds.tv_orderstats)
                    tvOrderStats2.text = "取消提货中"
                    findViewById<TextView>(ViewIds.supplement_freight).setOnClickListener(ShipmentAuditorClickListener(this, orderDetailData))
                } else {
                    val supplementFreight2 = findViewById<TextView>(ViewIds.supplement_freight)
                    supplementFreight2.text = "确认发货"
                    findViewById<TextView>(ViewIds.supplement_freight).setOnClickListener(ShipmentShipClickListener(this, orderDetailData))
                }
                if (orderDetailData.isUpgradeShipping) {
                    val tvOrderStats3 = findViewById<TextView>(ViewIds.tv_orderstats)
                    tvOrderStats3.text = "代发 待发货"
                }
            }
            else -> {
            }
        }
        ViewUtils.show(findViewById<RelativeLayout>(ViewIds.rr_delivery))
        val deliviery_tag = findViewById<TextView>(ViewIds.deliviery_tag)
        deliviery_tag.text = "提货人："
        val deliviery_name = findViewById<TextView>(ViewIds.deliviery_name)
        // For example, name "A" with level text "B" is shown as "A(B)".
        deliviery_name.text = orderDetailData.ladingByName + "(" + orderDetailData.ladingByAgentLevel.text + ")"
        val delivery_phone = findViewById<TextView>(ViewIds.delivery_phone)
        delivery_phone.text = "联系方式:" + orderDetailData.ladingByPhone
        findViewById<ImageView>(ViewIds.im_call).setOnClickListener(ShipmentLadingPhoneClickListener(this, orderDetailData))
    }

    fun fillOrderInfo(od: OrderDetail) {
        // A null memo leaves tv_mesg unchanged, so after a reload it can still show an earlier
        // memo.
        if (od.memo != null) {
            findViewById<TextView>(ViewIds.tv_mesg).text = od.memo
        }
        findViewById<TextView>(ViewIds.tv_orderid).text = "发货单号: " + od.orderId
        findViewById<TextView>(ViewIds.tv_ordertime).text = "下单时间: " + AppUtils.formatDateTime(od.createTime)
        findViewById<TextView>(ViewIds.tv_consignee).text = "收件人: " + od.receiveName
        // Concatenating with "" turns a null phone into the text "null" instead of throwing.
        findViewById<TextView>(ViewIds.tv_phone).text = "" + od.receiveCellphone
        findViewById<TextView>(ViewIds.tv_address).text = "收件地址: " + od.receiveAddress
        // Clearing first keeps a reload from appending a second copy of the product rows.
        findViewById<LinearLayout>(ViewIds.ll_add).removeAllViews()
        val qty = od.items.size
        // Running total of item quantities, not rows: two rows with quantities 2 and 3 give
        // "共5件商品".
        var qty2 = 0L
        for (i in 0 until qty) {
            // Inflated without a parent, then attached to ll_add at the end of the same iteration.
            val items = layoutInflater.inflate(com.velritec.app.R.layout.add_shipment_layout, null)
            val logo = items.findViewById<View>(R.id.iv_logo) as ImageView
            val productName = items.findViewById<View>(R.id.tv_productName) as TextView
            val quantity = items.findViewById<View>(R.id.tv_quantity) as TextView
            val textView = items.findViewById<View>(R.id.tv_spec) as TextView
            val v = items.findViewById<View>(com.velritec.app.R.id.v_dliver)
            qty2 += od.items[i].quantity
            AppUtils.loadImage(activity, od.items[i].productImage, logo, R.drawable.default_app)
            productName.text = od.items[i].productName
            quantity.text = "x" + od.items[i].quantity
            textView.text = od.items[i].size
            // Only the last row's divider is hidden, so rows stay separated but the list does not
            // end with a line.
            if (i == od.items.size - 1) {
                ViewUtils.hide(v)
            }
            findViewById<LinearLayout>(ViewIds.ll_add).addView(items)
        }
        findViewById<TextView>(ViewIds.tv_allsalePrice).text = "共" + qty2 + "件商品"
        // Partly shipped (320), shipped (330) and moved to virtual stock (331) have deliveries.
        if (od.shippingStatus.code >= 320) {
            // In this method 0 is View.VISIBLE and 8 is View.GONE.
            findViewById<RelativeLayout>(ViewIds.rl_delivery).visibility = 0
            if (od.deliveryItems != null && AppUtils.isNotEmptyCollection(od.deliveryItems)) {
                // Only the first delivery item and its first data entry are displayed. The row
                // gets a click listener only when that entry exists.
                findViewById<TextView>(ViewIds.tv_deliveryCompany).text = od.deliveryItems[0].companyName
                if (AppUtils.isNotEmptyCollection(od.deliveryItems[0].deliveryData)) {
                    findViewById<TextView>(ViewIds.tv_deliveryinfor).text = od.deliveryItems[0].deliveryData[0].context
                    findViewById<TextView>(ViewIds.tv_deliverytime).text = od.deliveryItems[0].deliveryData[0].ftime
                    findViewById<RelativeLayout>(ViewIds.rl_delivery).setOnClickListener(ShipmentDeliveryInfoClickListener(this, od))
                    // These early returns keep the final GONE below for codes under 320 only.
                    return
                }
                // With no delivery data, the arrow is hidden and a placeholder is shown; no
                // listener is set by this call.
                findViewById<ImageView>(ViewIds.img_next).visibility = 8
                findViewById<TextView>(ViewIds.tv_deliveryinfor).text = "物流信息空"
                return
            }
            findViewById<ImageView>(ViewIds.img_next).visibility = 8
            findViewById<TextView>(ViewIds.tv_deliveryinfor).text = "物流信息空"
            return
        }
        // Below 320 the whole logistics row is removed from layout.
        findViewById<RelativeLayout>(ViewIds.rl_delivery).visibility = 8
    }

    /**
     * Reaches this screen from the callbacks and listeners of this package.
     */
    companion object {
        @JvmStatic
        fun getActivity(activity: ShipmentOrderDetailActivity): Activity = activity

        @JvmStatic
        fun fillOrderInfo(activity: ShipmentOrderDetailActivity, orderDetail: OrderDetail) = activity.fillOrderInfo(orderDetail)

        @JvmStatic
        fun updateStatus(activity: ShipmentOrderDetailActivity, orderDetail: OrderDetail) = activity.updateStatus(orderDetail)
    }
}
