/*
 * Runs the order-shipping screen: it loads the order and the carrier list, lets the user pick a
 * carrier, type or scan a tracking number and set how many units of each line to ship, then posts
 * a shipOrder request. bindOrderDetail builds one row per order item and fills shippingItems,
 * quantityMap and selectedQuantity, which it shares with the per-row listeners it creates.
 * Callbacks and listeners in this package reach the screen's fields through the companion
 * accessors. shippingStatus, orderUtils and shippingItems are lateinit, so they must be set before
 * the confirm path or a render reads them. When the user's system config has the product SN
 * tracking flag, the confirm button opens ScanShipmentActivity instead of submitting from this
 * screen.
 */
package com.velritec.app.moudle.order

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.http.ApiClient
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.order.OrderDetail
import com.velritec.app.datamodel.order.ShippingCompanyBean
import com.velritec.app.datamodel.order.Shippings
import com.velritec.app.moudle.zxing.view.CaptureActivity
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.TitleLayout
import com.velritec.app.util.AppUtils
import com.velritec.app.util.IntentHelper
import com.velritec.app.util.OrderStatusResolver

class ShippingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Changed through setSelfPickup. When true, the confirm button skips the tracking-number and
     * carrier checks and submits a self-pickup shipment.
     */
    private var selfPickup = false
    internal val companies = ArrayList<ShippingCompanyBean>()
    internal lateinit var adapter: ShippingCompanyAdapter
    /**
     * Keeps the last picked index between dialog openings, so showCompanySelector reopens with
     * that entry checked. It starts at index 1.
     */
    private val companyPickerListener = CompanyPickerListener(1)
    internal lateinit var orderUtils: OrderStatusResolver

    //保存订单详情
    internal var orderDetail: OrderDetail? = null

    internal var shippingCompany: ShippingCompanyBean? = null
    internal var orderId: Long = 0
    internal lateinit var shippingItems: Array<Shippings?>
    /**
     * Per-row ship counts keyed by the item's index in orderDetail.items. Entries are never
     * cleared, so a later bindOrderDetail keeps counts already chosen instead of resetting them to
     * the remaining quantity.
     */
    internal val quantityMap = HashMap<Int, Int>()
    /**
     * Shared scratch value that bindOrderDetail overwrites for each row, so after the loop it
     * holds the last row's count.
     */
    internal var selectedQuantity: Int = 0
    internal lateinit var shippingStatus: String

    /**
     * Checks the two inputs a carrier shipment needs and shows a toast for the first one missing,
     * tracking number before carrier. Reading this property therefore has a visible side effect.
     */
    private val isInputEmpty: Boolean
        get() {
            val mesg = findViewById<EditText>(ViewIds.et_shippingNo).text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(mesg)) {
                showToast("请输入运单号")
                return true
            } else if (shippingCompany == null) {
                showToast("请选择快递公司")
                return true
            }
            return false
        }

    /**
     * Handles a tap in the carrier dialog. It records the index, shows the carrier's name and sets
     * shippingCompany, which isInputEmpty and submitShipping need to be non-null.
     */
    inner class CompanyPickerListener(selectedIndex: Int) : DialogInterface.OnClickListener {
        var selectedIndex = selectedIndex
            private set

        override fun onClick(dialog: DialogInterface, which: Int) {
            selectedIndex = which
            findViewById<TextView>(ViewIds.tv_emscompany).text = companies[selectedIndex].companyName
            shippingCompany = companies[selectedIndex]
            dialog.dismiss()
        }
    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        val intent = intent
        // The order id comes from the "value" extra and is 0 when that extra is absent.
        orderId = intent.getLongExtra("value", 0)
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<LinearLayout>(ViewIds.rl_ems).setOnClickListener(this)
        findViewById<ImageView>(ViewIds.scanning).setOnClickListener(this)
        findViewById<TextView>(ViewIds.bt_ok).setOnClickListener(this)
        // The adapter is built over the same companies list instance that getCompanies returns.
        adapter = ShippingCompanyAdapter(companies, context)
        findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener(FinishOnBackListener(this))
        findViewById<LinearLayout>(ViewIds.layout_radio_express).setOnClickListener(ExpressRadioListener(this))
        findViewById<LinearLayout>(ViewIds.layout_radio_own).setOnClickListener(OwnRadioListener(this))

    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_ship_layout)
    }

    override fun initData() {
        super.initData()
        val user = MbbApplication.getAppContext().currentUser
        // With product SN tracking on, the button label changes to match the scan flow that
        // onClick then starts for bt_ok.
        if (user?.systemConfig?.isProductSnTrackFlag == true) {
            val btnOk = findViewById<TextView>(ViewIds.bt_ok)
            btnOk.text = "扫码发货"
        }
    }

    override fun loadData() {
        // Both requests start here, and each result goes to its own callback object, which is
        // given this activity.
        request(ApiClient.instance().getOrder(orderId), ShippingStatusCallback(this))
        request(ApiClient.instance().getShippingCompanies(), ShippingCompanyCallback(this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_ems ->
                if (AppUtils.isNotEmptyCollection(companies))
                    showCompanySelector()

            // Self pickup bypasses isInputEmpty entirely, so it can submit with an empty tracking
            // number and no carrier.
            R.id.bt_ok -> if (selfPickup) {
                submitShipping(true)
            } else if (!isInputEmpty) {
                // shippingCompany!! below is non-null because isInputEmpty just returned false.
                // The scan screen receives the carrier, tracking number, status and order detail,
                // and it sends shipOrder itself instead of this screen calling submitShipping.
                if (MbbApplication.getAppContext().currentUser?.systemConfig?.isProductSnTrackFlag == true) {
                    val intent = Intent(context, ScanShipmentActivity::class.java)
                    intent.putExtra("companyName", shippingCompany!!.companyName)
                    intent.putExtra("orderId", orderId)
                    intent.putExtra("shippingStatus", shippingStatus)
                    intent.putExtra("shipingNo", findViewById<EditText>(ViewIds.et_shippingNo).text.toString().trim { it <= ' ' })
                    intent.putExtra("orderDetail", orderDetail)
                    startActivity(intent)
                } else
                    submitShipping(false)
            }

            R.id.scanning -> IntentHelper.startActivity(context, CaptureActivity::class.java)
        }
    }

    private fun showCompanySelector() {
        // Shows the single-choice dialog with the remembered index checked, then recolors its
        // title and divider.
        val dialog = AlertDialog.Builder(context).setTitle("选择快递公司").setSingleChoiceItems(adapter, companyPickerListener.selectedIndex, companyPickerListener).create()
        dialog.show()
        // Reaches AlertDialog's private mAlert controller and its mTitleView through reflection to
        // apply the app color. If a field is missing or cannot be accessed, the exception is
        // swallowed and the dialog keeps its default look.
        try {
            val alertField = AlertDialog::class.java.getDeclaredField("mAlert")
            alertField.isAccessible = true
            //AlertController实例
            val mAlertController = alertField.get(dialog)
            val mTitle = mAlertController.javaClass.getDeclaredField("mTitleView")
            mTitle.isAccessible = true
            // When no view matches the looked-up titleDivider id, the safe call below skips the
            // tint.
            val divider = dialog.findViewById<View>(dialog.context.resources.getIdentifier("android:id/titleDivider", null, null))
            divider?.setBackgroundColor(resources.getColor(R.color.app_color))
            //获取titleView
            val mTitleView = mTitle.get(mAlertController) as TextView
            mTitleView.setTextColor(resources.getColor(R.color.app_color))
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }

    }

    /**
     * Sends the shipment for the whole order. The carrier name is included only when not self
     * pickup. The trimmed tracking number is always sent, and may be empty for self pickup. Also
     * sent are the status and one Shippings entry per item, with the counts built in
     * bindOrderDetail. shippingItems and shippingStatus must already be set, or the lateinit read
     * throws.
     */
    private fun submitShipping(selfPickup: Boolean) {
        val request = HashMap<String, Any>()
        if (!selfPickup)
            request["shippingCompany"] = shippingCompany!!.companyName
        request["shippingNo"] = findViewById<EditText>(ViewIds.et_shippingNo).text.toString().trim { it <= ' ' }
        request["shippingStatus"] = shippingStatus
        request["selfPickup"] = selfPickup
        request["shippingItems"] = shippingItems
        request(ApiClient.instance().shipOrder(orderId, toRequestBody(request)), ShippingResultCallback(this))
    }

    fun setSelfPickup(selfPickup: Boolean) {
        this.selfPickup = selfPickup
    }

    @SuppressLint("SetTextI18n")
    internal fun bindOrderDetail(orderDetail: OrderDetail?) {
        if (orderDetail != null) {
            this.orderDetail = orderDetail
            if (orderDetail.memo != null) {
                findViewById<TextView>(ViewIds.tv_mesg).text = orderDetail.memo
            }

            // A fresh array sized to the item list, filled slot by slot in the loop below.
            shippingItems = arrayOfNulls(orderDetail.items.size)
            // Only an order whose status text equals the partial-shipment label gets the
            // right-hand title action that opens the delivery records.
            if (orderUtils.statusText == "部分发货") {
                findViewById<TitleLayout>(ViewIds.titleView).setRightText("发货记录")
                findViewById<TitleLayout>(ViewIds.titleView).setOnRightImageViewClickListener(DeliveryInfoClickListener(this, orderDetail))
            }
            findViewById<TextView>(ViewIds.express_freight).text = "已付运费：" + AppUtils.formatMoney(orderDetail.shippingFee)
            findViewById<TextView>(ViewIds.tv_orderid).text = "订单编号: " + orderDetail.orderId
            findViewById<TextView>(ViewIds.tv_ordertime).text = "下单时间: " + AppUtils.formatDateTime(orderDetail.createTime)
            findViewById<TextView>(ViewIds.tv_orderstats).text = "" + orderUtils.statusText
            findViewById<TextView>(ViewIds.tv_consignee).text = "收件人: " + orderDetail.receiveName
            findViewById<TextView>(ViewIds.tv_phone).text = "" + orderDetail.receiveCellphone
            findViewById<TextView>(ViewIds.tv_address).text = "收件地址: " + orderDetail.receiveAddress
            if (orderDetail.provider != null) {
                findViewById<TextView>(ViewIds.tv_manname).text = "" + orderDetail.provider!!.nickname
            }

            // Old rows are cleared first, so a repeat call does not stack duplicate rows.
            findViewById<LinearLayout>(ViewIds.ll_add).removeAllViews()
            for (i in orderDetail.items.indices) {
                val item = orderDetail.items[i]
                val quantity = item.quantity
                val delivered = item.deliveredQuantity
                // Remaining units. For example, quantity 5 with 2 delivered gives 3, and a null
                // deliveredQuantity counts as 0.
                val realQuantity = quantity - (delivered ?: 0)
                // Uses the stored count if the row already has one, otherwise all remaining units.
                // With nothing stored, this equals the value written into quantityMap just below.
                shippingItems[i] = Shippings(orderDetail.items[i].saleOrderId, quantityMap[i] ?: realQuantity)

                val viewItems = layoutInflater.inflate(R.layout.items_ship_layout, null)
                val imtag = viewItems.findViewById<ImageView>(R.id.im_tag)
                val iv_logo = viewItems.findViewById<ImageView>(R.id.iv_logo)
                val tv_productName = viewItems.findViewById<TextView>(R.id.tv_productName)
                val tv_price = viewItems.findViewById<TextView>(R.id.tv_price)
                val tv_quantity = viewItems.findViewById<TextView>(R.id.tv_quantity)
                val tv_spec = viewItems.findViewById<TextView>(R.id.tv_spec)
                val rr_add = viewItems.findViewById<RelativeLayout>(R.id.rr_add)
                val delivery_num = viewItems.findViewById<TextView>(R.id.delivery_num)
                val number_edittext = viewItems.findViewById<EditText>(R.id.number_edittext)
                val reduction_button = viewItems.findViewById<Button>(R.id.reduction_button)
                val add_button = viewItems.findViewById<Button>(R.id.add_button)

                // Group orders always get the group tag. Otherwise only bundle items are tagged:
                // with the gift icon when not primary, and with the discount icon when primary.
                val orderType = orderDetail.orderType?.name
                if (orderType == "GROUP_ORDER") {
                    ViewUtils.show(imtag)
                    imtag.setImageResource(R.drawable.icon_group_buy)
                } else {
                    if (item.isBundle) {
                        ViewUtils.show(imtag)
                        if (!item.isPrimary) {
                            imtag.setImageResource(R.drawable.icon_gift)
                        } else {
                            imtag.setImageResource(R.drawable.icon_discount_order)
                        }
                    }
                }

                // For example, 3 remaining with no stored count stores 3, so the row shows 3 in
                // the edit box and 0 in delivery_num. A stored 1 would show 1 and 2.
                if (quantityMap[i] == null) {
                    quantityMap[i] = realQuantity
                }
                selectedQuantity = quantityMap[i]!!

                AppUtils.loadImage(context, item.productImage, iv_logo, R.drawable.default_app)
                tv_productName.text = item.productName
                tv_price.text = AppUtils.formatMoney(item.salePrice)
                tv_spec.text = item.size
                tv_quantity.text = "x$realQuantity"
                delivery_num.text = "" + (realQuantity - selectedQuantity)
                number_edittext.setText(selectedQuantity.toString() + "")
                // Without part shipping, the count controls in rr_add are hidden for every row.
                if (!orderDetail.isAllowPartShipping) {
                    ViewUtils.hide(rr_add)
                }
                //减少
                reduction_button.setOnClickListener(DecreaseClickListener(this, i, reduction_button, add_button, number_edittext, delivery_num, realQuantity))
                //增加
                add_button.setOnClickListener(IncreaseClickListener(this, i, realQuantity, add_button, reduction_button, number_edittext, delivery_num))

                number_edittext.addTextChangedListener(ShippingQuantityWatcher(this, i, item, delivery_num, realQuantity, reduction_button, add_button, number_edittext))


                findViewById<LinearLayout>(ViewIds.ll_add).addView(viewItems)
            }
        }
    }

    /**
     * Plain findViewById passthrough for callers outside this class.
     */
    fun findCachedView(id: Int): View = findViewById(id)

    /**
     * Scan results that carry an asker are skipped. Any other scanned code replaces the
     * tracking-number text.
     */
    fun onEvent(eventBusScanning: ScanningEvent) {
        if (eventBusScanning.asker != null) return // asked by ScanShipmentActivity
        findViewById<EditText>(ViewIds.et_shippingNo).setText(eventBusScanning.scanningCode)
    }

    /**
     * Reaches the screen's state from the callbacks and listeners of this package.
     * quantityMap is also read as itemCounts, selectedQuantity also as currentCount.
     */
    companion object {
        @JvmStatic
        fun getActivity(activity: ShippingActivity): Activity = activity

        @JvmStatic
        fun showToast(activity: ShippingActivity, message: String) = activity.showToast(message)

        @JvmStatic
        fun getOrderId(activity: ShippingActivity): Long = activity.orderId

        @JvmStatic
        fun getCompanies(activity: ShippingActivity): ArrayList<ShippingCompanyBean> = activity.companies

        @JvmStatic
        fun getAdapter(activity: ShippingActivity): ShippingCompanyAdapter = activity.adapter

        @JvmStatic
        fun setShippingStatus(activity: ShippingActivity, status: String) {
            activity.shippingStatus = status
        }

        @JvmStatic
        fun setOrderUtils(activity: ShippingActivity, resolver: OrderStatusResolver) {
            activity.orderUtils = resolver
        }

        @JvmStatic
        fun renderOrder(activity: ShippingActivity, orderDetail: OrderDetail?) = activity.bindOrderDetail(orderDetail)

        @JvmStatic
        fun getQuantityMap(activity: ShippingActivity): HashMap<Int, Int> = activity.quantityMap

        @JvmStatic
        fun getItemCounts(activity: ShippingActivity): HashMap<Int, Int> = activity.quantityMap

        @JvmStatic
        fun getSelectedQuantity(activity: ShippingActivity): Int = activity.selectedQuantity

        @JvmStatic
        fun setSelectedQuantity(activity: ShippingActivity, quantity: Int) {
            activity.selectedQuantity = quantity
        }

        @JvmStatic
        fun getCurrentCount(activity: ShippingActivity): Int = activity.selectedQuantity

        @JvmStatic
        fun setCurrentCount(activity: ShippingActivity, quantity: Int) {
            activity.selectedQuantity = quantity
        }

        @JvmStatic
        fun getShippings(activity: ShippingActivity): Array<Shippings?> = activity.shippingItems
    }
}
