/*
 * Shows one order's detail screen, with its status, seller contact, line items, price totals and
 * latest delivery record. The order id comes from the launch intent. It is fetched through
 * BaseActivity.api.getOrder and handed to OrderDetailCallback. That callback and the package's
 * listeners reach back into this screen through the companion helpers. Those helpers store the
 * status resolver and fill the status area and the body. The resolver must be stored before the
 * body is bound, because the body reads its statusText.
 */
package com.velritec.app.moudle.order

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.datamodel.order.OrderDetail
import com.velritec.app.util.AppUtils
import com.velritec.app.util.OrderStatusResolver
import com.obratra.base.util.ViewUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.obratra.base.view.QListView
import com.obratra.base.view.TitleLayout

class OrderDetailActivity : BaseActivity() {

    // The views of activity_orderdetail_layout, looked up by id.
    private val titleView: TitleLayout get() = findViewById(R.id.titleView)
    /**
     * Each of these properties calls findViewById every time it is read, so none is cached, and
     * each is valid only after setContentLayout has set the layout.
     */
    private val tv_auditing: TextView get() = findViewById(R.id.tv_auditing)
    private val tv_delivery: TextView get() = findViewById(R.id.tv_delivery)
    private val again_ship: TextView get() = findViewById(R.id.again_ship)
    private val tv_orderstats: TextView get() = findViewById(R.id.tv_orderstats)
    private val tv_total_price_txt: TextView get() = findViewById(R.id.tv_total_price_txt)
    private val deliviery_name: TextView get() = findViewById(R.id.deliviery_name)
    private val delivery_phone: TextView get() = findViewById(R.id.delivery_phone)
    private val im_call: ImageView get() = findViewById(R.id.im_call)
    private val tv_copy: TextView get() = findViewById(R.id.tv_copy)
    private val qlistview: QListView get() = findViewById(R.id.qlistview)
    private val tv_mesg: TextView get() = findViewById(R.id.tv_mesg)
    private val tv_ordernum: TextView get() = findViewById(R.id.tv_ordernum)
    private val tv_consignee: TextView get() = findViewById(R.id.tv_consignee)
    private val tv_phone: TextView get() = findViewById(R.id.tv_phone)
    private val tv_address: TextView get() = findViewById(R.id.tv_address)
    private val tv_allsalePrice: TextView get() = findViewById(R.id.tv_allsalePrice)
    private val tv_commodity_price: TextView get() = findViewById(R.id.tv_commodity_price)
    private val tv_carriage_price: TextView get() = findViewById(R.id.tv_carriage_price)
    private val tv_total_price: TextView get() = findViewById(R.id.tv_total_price)
    private val tv_redpacket_price: TextView get() = findViewById(R.id.tv_redpacket_price)
    private val redpacket_price: TextView get() = findViewById(R.id.redpacket_price)
    private val ll_add: LinearLayout get() = findViewById(R.id.ll_add)
    private val rl_delivery: RelativeLayout get() = findViewById(R.id.rl_delivery)
    private val tv_deliveryCompany: TextView get() = findViewById(R.id.tv_deliveryCompany)
    private val tv_deliveryinfor: TextView get() = findViewById(R.id.tv_deliveryinfor)
    private val tv_deliverytime: TextView get() = findViewById(R.id.tv_deliverytime)
    private val img_next: ImageView get() = findViewById(R.id.img_next)

    /**
     * Wires the title bar's left image to TitleBackListener, once the base class has done its own
     * title setup.
     */
    override fun initTitleListener() {
        super.initTitleListener()
        titleView.setOnLeftImageViewClickListener(TitleBackListener(this))
    }

    override fun setContentLayout() {
        super.setContentLayout()
        setContentView(R.layout.activity_orderdetail_layout)
    }

    /**
     * Starts the network fetch; the result arrives asynchronously through OrderDetailCallback
     * rather than being returned here.
     */
    override fun loadData() {
        super.loadData()
        loadOrderDetail()
    }

    /**
     * Stays 0 when the intent has no "value" long extra, so getOrder is then asked for order 0.
     */
    private var orderId: Long = 0

    override fun readIntentExtras() {
        super.readIntentExtras()
        orderId = intent.getLongExtra("value", 0)
    }

    /**
     * Passes the api call together with a callback holding this activity into request; the
     * callback, not this method, drives the rendering.
     */
    private fun loadOrderDetail() {
        val singlecast = BaseActivity.api.getOrder(orderId)
        request(singlecast, OrderDetailCallback(this))
    }

    // Set by the detail callback once the order has been loaded
    private lateinit var orderUtils: OrderStatusResolver

    /**
     * Hides all three action buttons first, so that only the branch below that matches the current
     * order can show one again, even when the screen is bound more than once.
     */
    private fun updateStatusViews(orderDetail: OrderDetail) {
        ViewUtils.hide(tv_auditing)
        ViewUtils.hide(tv_delivery)
        ViewUtils.hide(again_ship)

        // Builds a fresh resolver from the three statuses instead of using orderUtils, so this
        // method works even before setOrderStatusResolver runs. A code matching none of the four
        // branches leaves the status and total labels unchanged.
        when (OrderStatusResolver(orderDetail.shippingStatus, orderDetail.paymentStatus, orderDetail.orderStatus).statusCode) {
            100 -> {
                tv_orderstats.text = "已取消(${orderDetail.paymentStatus.text})"
                tv_total_price_txt.text = "应付合计"
            }
            300 -> {
                tv_total_price_txt.text = "实际支付(不含补充运费)"
                tv_orderstats.text = if (orderDetail.isUpgradeShipping) {
                    "代发  待发货"
                } else {
                    "待发货"
                }
                // With no current user, or when deliveryBy is another user, neither shipping
                // button appears and only the status text is set.
                MbbApplication.appContext.currentUser?.let {
                    if (it.userId == orderDetail.deliveryBy) {
                        // A shipping code of 320 replaces the status text set just above, and
                        // shows again_ship instead of tv_delivery.
                        if (orderDetail.shippingStatus.code == 320) {//部分发货
                            tv_orderstats.text = "部分发货"
                            ViewUtils.show(again_ship)
                        } else {
                            ViewUtils.show(tv_delivery)
                        }
                    }
                }
            }
            400 -> {
                tv_total_price_txt.text = "应付合计"
                tv_orderstats.text = "待付款"
                // The payment type name is compared ignoring case, so "OFFLINE" also matches. The
                // audit button appears only when the payment code is 230 and the current user is
                // deliveryBy.
                if (orderDetail.paymentType.name.equals("offline", true) && orderDetail.paymentStatus.code == 230) {
                    //AUDIT-ORDER
                    MbbApplication.appContext.currentUser?.let {
                        if (it.userId == orderDetail.deliveryBy) {
                            ViewUtils.show(tv_auditing)
                        }
                    }
                }
            }
            200 -> {
                tv_total_price_txt.text = "实际支付(不含补充运费)"
                tv_orderstats.text = if (orderDetail.shippingStatus.code == 331) "转虚拟库存" else "已发货"
            }
        }

        // Seller details and click listeners are set whatever the status. A listener on a hidden
        // button simply stays unreachable.
        deliviery_name.text = "${orderDetail.salerName}(${orderDetail.salerAgentLevel.text})"
        delivery_phone.text = "联系方式:${orderDetail.salerPhone}"
        im_call.setOnClickListener(
                SalerPhoneClickListener(this, orderDetail)
        )
        tv_delivery.setOnClickListener(
                OrderShipClickListener(this, orderDetail)
        )
        tv_auditing.setOnClickListener(OrderAuditClickListener(this, orderDetail))

        again_ship.setOnClickListener(OrderShipAltClickListener(this, orderDetail))

        tv_copy.setOnClickListener(OrderCopyReceiverClickListener(this, orderDetail))
    }

    /**
     * Rebuilt on every render from orderDetail.actions and shown in qlistview with the
     * item_order_detail_txt row layout.
     */
    lateinit var adapter: ActionAdapter

    private fun renderOrderDetail(orderDetail: OrderDetail) {

        val actions = orderDetail.actions
        adapter = ActionAdapter(context, actions, R.layout.item_order_detail_txt)
        qlistview.adapter = adapter
        // A null memo becomes an empty label instead of the text "null".
        tv_mesg.text = orderDetail.memo ?: ""
        tv_ordernum.text = "订单编号: ${orderDetail.orderId}"
        tv_consignee.text = "收件人: ${orderDetail.receiveName}"
        tv_phone.text = "${orderDetail.receiveCellphone}"
        tv_address.text = "收件地址: ${orderDetail.receiveAddress}"
        tv_allsalePrice.text = "￥${AppUtils.formatMoney(orderDetail.orderAmount)}"
        // Both the overall sale price and the goods price show orderAmount. The total comes from
        // totalAmount, not from adding the goods price to the shipping fee.
        tv_commodity_price.text = "￥${AppUtils.formatMoney(orderDetail.orderAmount)}"
        tv_carriage_price.text = "￥${AppUtils.formatMoney(orderDetail.shippingFee)}"
        tv_total_price.text = "￥${AppUtils.formatMoney(orderDetail.totalAmount)}"

        // Both red-packet views are shown only for a positive amount, written with a leading
        // minus. For example, 5 would show as "-￥" followed by the formatted 5.
        if (orderDetail.redPacketAmount > 0) {
            ViewUtils.show(tv_redpacket_price)
            ViewUtils.show(redpacket_price)
            tv_redpacket_price.text = "-￥${AppUtils.formatMoney(orderDetail.redPacketAmount)}"
        } else {
            ViewUtils.hide(tv_redpacket_price)
            ViewUtils.hide(redpacket_price)
        }

        // Clears the previous rows so that binding again does not duplicate the items.
        ll_add.removeAllViews()
        val size = orderDetail.items.size
        for (i in 0 until size) {
            val view = layoutInflater.inflate(R.layout.add_order_layout, null)
            val image = view.findViewById<ImageView>(R.id.iv_logo)
            val iv_tag = view.findViewById<ImageView>(R.id.im_tag)
            val productName = view.findViewById<TextView>(R.id.tv_productName)
            val price = view.findViewById<TextView>(R.id.tv_price)
            val quantity = view.findViewById<TextView>(R.id.tv_quantity)
            val spec = view.findViewById<TextView>(R.id.tv_spec)
            val tv_v = view.findViewById<View>(R.id.v_dliver)
            val tv_deliverynum = view.findViewById<TextView>(R.id.tv_deliverynum)

            AppUtils.loadImage(
                    context,
                    orderDetail.items[i].productImage,
                    image, R.drawable.default_app
            )

            productName.text = orderDetail.items[i].productName
            quantity.text = "x${orderDetail.items[i].quantity}"
            spec.text = orderDetail.items[i].size
            price.text = AppUtils.formatMoney(orderDetail.items[i].salePrice)

            // A group order tags every item with the group-buy icon. Otherwise only bundle items
            // get a tag: the gift icon when not primary, the discount icon when primary.
            when (orderDetail.orderType?.name) {
                "GROUP_ORDER" -> {//拼团
                    ViewUtils.show(iv_tag)
                    iv_tag.setImageResource(R.drawable.icon_group_buy)
                }
                else -> {
                    if (orderDetail.items[i].isBundle) {
                        ViewUtils.show(iv_tag)
                        if (!orderDetail.items[i].isPrimary) {
                            iv_tag.setImageResource(R.drawable.icon_gift)
                        } else {
                            iv_tag.setImageResource(R.drawable.icon_discount_order)
                        }
                    }
                }
            }

            // Needs orderUtils to be set already, or reading this lateinit property throws. The
            // delivered count is shown only when it is non-null and above zero.
            if (orderUtils.statusText == "部分发货") {
                if (orderDetail.items[i].deliveredQuantity != null) {//部分发货，显示已发货数目
                    if (orderDetail.items[i].deliveredQuantity!! > 0) {
                        ViewUtils.show(tv_deliverynum)
                        tv_deliverynum.text = "已发x${orderDetail.items[i].deliveredQuantity}"
                    }
                }
            }
            // Hides the divider under the last row only; with three items it is hidden at i == 2.
            if (i == orderDetail.items.size - 1) {
                ViewUtils.hide(tv_v)
            }

            ll_add.addView(view)
        }

        // The delivery panel is shown only for these three status texts from the stored resolver,
        // and is hidden for every other status.
        when (orderUtils.statusText) {
            "已发货", "部分发货", "转虚拟库存" -> {
                rl_delivery.visibility = View.VISIBLE
                val deliveryItems = orderDetail.deliveryItems

                // Only the first delivery item and its first tracking entry are displayed. The
                // "toUnitedInventory" company code leaves out the tracking number in parentheses.
                if (deliveryItems != null && AppUtils.isNotEmptyCollection(deliveryItems)) {
                    //查看物流
                    tv_deliveryCompany.text = deliveryItems[0].companyName + if (deliveryItems[0].companyCode == "toUnitedInventory") "" else "(单号：${deliveryItems[0].deliveryOrderNum})"
                    if (AppUtils.isNotEmptyCollection(deliveryItems[0].deliveryData)) {
                        tv_deliveryinfor.text = deliveryItems[0].deliveryData[0].context
                        tv_deliverytime.text = deliveryItems[0].deliveryData[0].ftime
                    } else {
                        tv_deliveryinfor.text = "物流信息空"
                    }
                    rl_delivery.setOnClickListener(OrderDeliveryInfoClickListener(this, orderDetail))
                } else {
                    // With no delivery items, the arrow is hidden and no click listener is
                    // attached to the panel, so tapping it does nothing.
                    img_next.visibility = View.GONE
                    tv_deliveryinfor.text = "物流信息空"
                }
            }
            else -> {
                rl_delivery.visibility = View.GONE
            }
        }
    }

    /**
     * Reaches this screen from the callbacks and listeners of this package.
     */
    companion object {
        @JvmStatic
        fun setOrderStatusResolver(activity: OrderDetailActivity, resolver: OrderStatusResolver) {
            // Must be called before bindOrderDetail, since renderOrderDetail reads
            // orderUtils.statusText.
            activity.orderUtils = resolver
        }

        @JvmStatic
        fun bindOrderDetail(activity: OrderDetailActivity, orderDetail: OrderDetail) = activity.renderOrderDetail(orderDetail)

        @JvmStatic
        fun bindOrderDetailStatic(activity: OrderDetailActivity, orderDetail: OrderDetail) = activity.updateStatusViews(orderDetail)

        @JvmStatic
        fun getActivity(activity: OrderDetailActivity): Activity = activity

        @JvmStatic
        fun getContext(activity: OrderDetailActivity): Activity = activity
    }
}
