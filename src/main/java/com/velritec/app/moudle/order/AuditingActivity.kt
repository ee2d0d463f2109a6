/*
 * Shows an order under payment-proof audit and lets the user approve or reject it. The screen
 * shows the order total, one inflated row per order item and a list of payment proofs. readIntent
 * stores the order from the "map" extra, and initViews builds both the item rows and the
 * PaymentProofAdapter from it, so readIntent has to run first. The companion's static helpers
 * expose the order, the activity and a toast to outside listeners. They also let those listeners
 * call the private postAuditDecision, where a null or empty reason means approval.
 */
package com.velritec.app.moudle.order

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obratra.base.view.QListView
import com.obratra.base.view.TitleLayout
import com.obratra.base.util.hide
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds.ll_add
import com.velritec.app.ViewIds.qTitleLayout
import com.velritec.app.ViewIds.qlistview
import com.velritec.app.ViewIds.tv_agree
import com.velritec.app.ViewIds.tv_allsalePrice
import com.velritec.app.ViewIds.tv_reject
import com.velritec.app.datamodel.order.OrderDetail
import com.velritec.app.util.AppUtils
import com.velritec.app.util.LoadingHelper

class AuditingActivity : BaseActivity() {

    private lateinit var orderDetail: OrderDetail

    private lateinit var adapter: PaymentProofAdapter

    override fun readIntent() {
        super.readIntent()
        orderDetail = intent.getSerializableExtra("map") as OrderDetail
    }

    override fun bindListeners() {
        super.bindListeners()
        this.findViewById<TitleLayout>(qTitleLayout).setOnLeftImageViewClickListener(AuditingBackListener(this))
        findViewById<TextView>(tv_agree).setOnClickListener(AuditApproveClickListener(this))//审核通过
        findViewById<TextView>(tv_reject).setOnClickListener(RejectDialogListener(this))//审核不通过
    }

    override fun initViews() {
        super.initViews()
        fillOrderItems(orderDetail)
        adapter = PaymentProofAdapter(
            activity,
            orderDetail.paymentProofs,
            R.layout.item_auditing_layout,
            orderDetail.salerName,
            orderDetail.provider.nickname
        )
        findViewById<QListView>(qlistview).setAdapter(adapter)
    }


    override fun setLayout() {
        super.setLayout()
        setContentView(R.layout.activity_auditing_layout)
    }

    /**
     * Rows are appended to ll_add without clearing it first, so each call adds a full set of rows.
     */
    private fun fillOrderItems(detail: OrderDetail) {
        findViewById<TextView>(tv_allsalePrice).text = "¥${AppUtils.formatMoney(detail.orderAmount)}"
        val size = detail.items.size
        // With an empty item list, 0..-1 is an empty range and no rows are added. With 3 items,
        // the indices are 0, 1 and 2.
        for (index in 0..(size - 1)) {
            val v = layoutInflater.inflate(R.layout.add_order_layout, null)
            val iv_logo = v.findViewById<View>(R.id.iv_logo) as ImageView
            val tv_productName = v.findViewById<View>(R.id.tv_productName) as TextView
            val tv_price = v.findViewById<View>(R.id.tv_price) as TextView
            val tv_quantity = v.findViewById<View>(R.id.tv_quantity) as TextView
            val tv_spec = v.findViewById<View>(R.id.tv_spec) as TextView
            val v_divider = v.findViewById<View>(R.id.v_dliver)

            AppUtils.loadImage(activity, detail.items[index].productImage, iv_logo, R.drawable.default_app)
            tv_productName.text = detail.items[index].productName
            tv_quantity.text = "x${detail.items[index].quantity.toString()}"
            tv_spec.text = detail.items[index].size
            tv_price.text = AppUtils.formatMoney(detail.items[index].salePrice)
            // Only the last row hides its divider, so no line is drawn under the final item; with
            // 3 items, that is index 2.
            if (index == detail.items.size - 1) {
                v_divider.hide()
            }
            findViewById<LinearLayout>(ll_add).addView(v)
        }
    }


    /**
     * Shows the loading indicator and then sends one audit request built from the order id and the
     * decision.
     */
    private fun postAuditDecision(reason: String?) {
        LoadingHelper.showLoading(activity)
        val params = HashMap<String, Any>()
        params["orderId"] = orderDetail.orderId
        // Only null or "" approves, and no reason key is sent. Any other text, even spaces, sends
        // REJECTED together with that text as the reason.
        if (reason.isNullOrEmpty()) {//审核通过
            params["auditStatus"] = "APPROVED"
        } else {//审核不通过
            params["auditStatus"] = "REJECTED"
            params["reason"] = reason
        }
        val call = getApiService().auditPaymentProof(toRequestBody(params))
        request(call, AuditSubmitCallback(this))
    }


    companion object {

        @JvmStatic
        fun submitAuditDecision(activity: AuditingActivity, reason: String?) {
            activity.postAuditDecision(reason)
        }

        @JvmStatic
        fun getOrderDetail(activity: AuditingActivity): OrderDetail {
            return activity.orderDetail
        }

        /**
         * Returns the passed instance itself, while getActivity below returns that instance's
         * activity property.
         */
        @JvmStatic
        fun getContext(activity: AuditingActivity): Activity = activity

        @JvmStatic
        fun getActivity(activity: AuditingActivity): Activity {
            return activity.activity
        }

        @JvmStatic
        fun showMessage(activity: AuditingActivity, message: String?) {
            activity.showToast(message)
        }
    }

}
