/*
 * Shows one shipment: the carrier name and tracking number, one row per shipped product, and a
 * timeline of tracking events. newInstance stores the DeliveryItems in the arguments bundle, and
 * onCreate reads it back into the lateinit field. initViews then unpacks that field to fill the
 * header, inflate product rows into llAdd and turn each DeliveryBean into a TimeLineModel for the
 * RecyclerView. Because initViews reads the field that onCreate sets, it relies on onCreate having
 * run first. When there are no tracking events, the tips view is shown in place of the list.
 */
package com.velritec.app.moudle.order

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velritec.app.BaseFragment
import com.velritec.app.R
import com.velritec.app.datamodel.order.DeliveryBean
import com.velritec.app.datamodel.order.DeliveryItems
import com.velritec.app.datamodel.order.TimeLineModel
import com.velritec.app.util.AppUtils
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.TipsView

class DeliveryInfoFragment : BaseFragment() {
    private lateinit var tipsView: TipsView
    private lateinit var llAdd: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: TimelineAdapter
    private val timeLines = ArrayList<TimeLineModel>()
    private lateinit var deliveryBeans: List<DeliveryBean>
    private lateinit var tvText: TextView
    private lateinit var expressTvId : TextView
    private lateinit  var deliveryItems : DeliveryItems
    private lateinit  var deliveryNum:String
    private lateinit  var deliveryCompany:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The key must match the one written in newInstance; args!! throws if the fragment was
        // created without arguments.
        deliveryItems = args!!.getSerializable("deliveryItems") as DeliveryItems
    }

    companion object FACTORY {
        fun newInstance(deliveryItems: DeliveryItems): DeliveryInfoFragment {
            val fragment = DeliveryInfoFragment()
            val bundle = Bundle()
            // Stored as Serializable so the shipment survives the fragment being recreated from
            // its arguments.
            bundle.putSerializable("deliveryItems", deliveryItems)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_deliveryinfor, null)
    }

    override fun initViews() {
        super.initViews()
        this.tipsView = getView(R.id.tipsView)
        this.llAdd = getView(R.id.ll_add)
        this.recyclerView = getView(R.id.recyclerView)
        this.tvText = getView(R.id.tv_text)
        this.expressTvId = getView(R.id.express_tv_id)
        this.deliveryBeans = deliveryItems!!.deliveryData
        this.deliveryNum = deliveryItems!!.deliveryOrderNum
        this.deliveryCompany = deliveryItems!!.companyName

        this.tvText.setText(deliveryCompany + "快递")
        // For this company code the tracking number is not shown; the fixed placeholder text
        // appears instead.
        if (deliveryItems.companyCode == "toUnitedInventory") {
            this.expressTvId.setText("暂无")
        } else {
            this.expressTvId.setText(deliveryNum!!)
        }
        // Clearing first means a second initViews call rebuilds the product rows instead of
        // appending duplicates.
        this.llAdd.removeAllViews()
        for (i in 0 until deliveryItems!!.productInfos.size) {
            var orderItems = deliveryItems!!.productInfos[i]
            var view = fatherActivity.layoutInflater.inflate(R.layout.add_order_layout, null)
            val mIvLogo = view.findViewById<View>(R.id.iv_logo) as ImageView
            val mTvProductName = view.findViewById<View>(R.id.tv_productName) as TextView
            val mTvPrice = view.findViewById<View>(R.id.tv_price) as TextView
            val mTvQuantity = view.findViewById<View>(R.id.tv_quantity) as TextView
            val mTvSpec = view.findViewById<View>(R.id.tv_spec) as TextView
            val mVDiver = view.findViewById<View>(R.id.v_dliver)
            AppUtils.loadImage(this.context,orderItems.productImage,mIvLogo, R.drawable.default_app)
            mTvProductName.setText(orderItems.productName)
            mTvQuantity.setText("x" + orderItems.quantity)
            mTvSpec.setText(orderItems.size)
            mTvPrice.setText(AppUtils.formatMoney(orderItems.salePrice))

            // Only the last row hides its divider; with 3 products, the row at i == 2 hides it and
            // the rows at 0 and 1 keep theirs.
            if (i == deliveryItems!!.productInfos.size - 1) {
                ViewUtils.hide(mVDiver)
            }
            llAdd.addView(view)
        }

        val layoutManager = LinearLayoutManager(fatherActivity)
        recyclerView.setLayoutManager(layoutManager)
        // timeLines is a field that outlives the view, so it is cleared to keep events from
        // repeating when the view is rebuilt.
        this.timeLines.clear()
        for (person in deliveryBeans!!) {
            val timeLineModel = TimeLineModel()
            // The model's name slot carries the event text (context) and its age slot carries the
            // event time (ftime).
            timeLineModel.setName(person.context)
            timeLineModel.setAge(person.ftime)
            timeLines.add(timeLineModel)
        }
        adapter = TimelineAdapter(timeLines)
        recyclerView.setAdapter(adapter)
        if (AppUtils.isNotEmptyCollection(timeLines)) {
            ViewUtils.hide(this.tipsView)
            ViewUtils.show(this.recyclerView)
        } else {
            ViewUtils.show(this.tipsView)
            ViewUtils.hide(this.recyclerView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
