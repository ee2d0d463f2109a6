/*
 * Shows the details of one shipment order and submits a cancel audit for it. initIntent takes the
 * order id from the "value" extra. initData then sets the title and requests the order, and the
 * response goes to OrderDetailCallback3. The companion exposes the private binding and submit
 * steps to that callback and to the click listeners, each of which receives this activity. A
 * cancel audit is sent through requestCancel, which is reachable as submitCancel, and its response
 * is handled by AuditSubmitCallback2.
 */
package com.velritec.app.moudle.order

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.order.OrderDetail
import com.velritec.app.util.AppUtils
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.TitleLayout

class ShipmentOrderAuditorDetailActivity : BaseActivity() {
    /**
     * Stays 0 when the launching intent has no "value" extra; the same id is used both to fetch
     * the order and in the cancel audit body.
     */
    private var orderId: Long = 0L

    private fun loadOrderDetail() {

        // Hands this activity to OrderDetailCallback3, which receives the getOrder response;
        // nothing in this method binds the result itself.
        request(api().getOrder(orderId), OrderDetailCallback3(this))
    }

    override fun initIntent() {
        super.initIntent()
        orderId = intent.getLongExtra("value", 0L)
    }

    override fun initListener() {
        super.initListener()
        findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener(BackClickListener(this))
        findViewById<TextView>(ViewIds.tv_agree).setOnClickListener(CancelAgreeClickListener(this))
        findViewById<TextView>(ViewIds.tv_reject).setOnClickListener(RejectClickListener(this))
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.actviity_shiporderauditor_layout)
    }

    private fun bindDeliveryInfo(orderDetail: OrderDetail) {
        // Reveals the delivery section and shows ladingByName followed by the ladingByAgentLevel
        // text in parentheses, for example A and B become A(B).
        ViewUtils.show(findViewById<RelativeLayout>(ViewIds.rr_delivery))
        findViewById<TextView>(ViewIds.deliviery_tag).text = "\u63d0\u8d27\u4eba\uff1a"
        findViewById<TextView>(ViewIds.deliviery_name).text =
            orderDetail.ladingByName + "(" + orderDetail.ladingByAgentLevel.text + ")"
        findViewById<TextView>(ViewIds.delivery_phone).text = "\u8054\u7cfb\u65b9\u5f0f:" + orderDetail.ladingByPhone
        // The call icon's listener receives the whole orderDetail rather than only the phone
        // string.
        findViewById<ImageView>(ViewIds.im_call).setOnClickListener(LadingPhoneClickListener(this, orderDetail))
    }

    override fun initData() {
        super.initData()
        findViewById<TitleLayout>(ViewIds.titleView).setMidText("\u53d1\u8d27\u5355\u8be6\u60c5")
        // Requests the order with whatever orderId holds at this point, which is 0 if no value
        // extra was read.
        loadOrderDetail()
    }

    private fun bindOrderInfo(orderDetail: OrderDetail) {

        findViewById<TextView>(ViewIds.tv_orderid).text = "\u53d1\u8d27\u5355\u53f7: " + orderDetail.orderId
        findViewById<TextView>(ViewIds.tv_ordertime).text = "\u4e0b\u5355\u65f6\u95f4: " + AppUtils.formatDateTime(orderDetail.createTime)
        findViewById<TextView>(ViewIds.tv_orderstats).text = "" + orderDetail.shippingStatus.text
        findViewById<TextView>(ViewIds.tv_consignee).text = "\u6536\u4ef6\u4eba: " + orderDetail.receiveName
        findViewById<TextView>(ViewIds.tv_phone).text = "" + orderDetail.receiveCellphone
        findViewById<TextView>(ViewIds.tv_address).text = "\u6536\u4ef6\u5730\u5740: " + orderDetail.receiveAddress
        var num = 0L
        // Clears earlier rows so that binding again replaces the item list instead of appending a
        // second copy.
        findViewById<LinearLayout>(ViewIds.ll_add).removeAllViews()
        for (i in 0 until orderDetail.items.size) {
            val view = layoutInflater.inflate(R.layout.add_shipment_layout, null)
            val iv_logo = view.findViewById<View>(R.id.iv_logo) as ImageView
            val tv_productName = view.findViewById<View>(R.id.tv_productName) as TextView
            val tv_quantity = view.findViewById<View>(R.id.tv_quantity) as TextView
            val spec = view.findViewById<View>(R.id.tv_spec) as TextView
            val v_dliver = view.findViewById<View>(R.id.v_dliver)
            // Keeps a running Long total of item quantities; for example, quantities 1 and 4 give
            // 5 for the summary text below the loop.
            num += orderDetail.items[i].quantity
            AppUtils.loadImage(context, orderDetail.items[i].productImage, iv_logo, R.drawable.default_app)
            tv_productName.text = orderDetail.items[i].productName
            tv_quantity.text = "x" + orderDetail.items[i].quantity
            spec.text = orderDetail.items[i].size
            // Hides the divider view in the last row only, so no divider follows the final item.
            if (i == orderDetail.items.size - 1) {
                ViewUtils.hide(v_dliver)
            }
            findViewById<LinearLayout>(ViewIds.ll_add).addView(view)
        }
        findViewById<TextView>(ViewIds.tv_allsalePrice).text = "\u5171" + num + "\u4ef6\u5546\u54c1"

    }

    private fun requestCancel(memo: String?) {
        // Without a memo the cancellation is approved, otherwise it is rejected with the memo
        val requestBody = if (memo.isNullOrEmpty()) {
            mapOf(
                "orderId" to orderId.toString(),
                "orderStatus" to "CANCELLED",
            )
        } else {
            mapOf(
                "orderId" to orderId.toString(),
                "orderStatus" to "CANCEL_REJECTED",
                "actionMemo" to memo
            )
        }
        // The map is converted by toRequestBody, and AuditSubmitCallback2 handles the response
        // with this activity.
        request(api().cancelInventoryOrderAudit(toRequestBody(requestBody)), AuditSubmitCallback2(this))
    }

    /**
     * Reaches the private state and actions from the callbacks and listeners of this package.
     */
    companion object {
        @JvmStatic
        fun fillOrderInfo(activity: ShipmentOrderAuditorDetailActivity, orderDetail: OrderDetail) = activity.bindOrderInfo(orderDetail)

        @JvmStatic
        fun showDeliveryInfo(activity: ShipmentOrderAuditorDetailActivity, orderDetail: OrderDetail) = activity.bindDeliveryInfo(orderDetail)

        @JvmStatic
        fun submitCancel(activity: ShipmentOrderAuditorDetailActivity, memo: String?) = activity.requestCancel(memo)

        @JvmStatic
        fun getContext(activity: ShipmentOrderAuditorDetailActivity): Activity = activity

        @JvmStatic
        fun showToast(activity: ShipmentOrderAuditorDetailActivity, message: String) = activity.showToast(message)

        @JvmStatic
        fun getOrderId(activity: ShipmentOrderAuditorDetailActivity): Long = activity.orderId
    }

}
