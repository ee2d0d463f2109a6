package com.velritec.app.moudle.wallet

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.datamodel.wallet.BillSearchData
import com.velritec.app.datamodel.wallet.BilltypeCommon
import com.velritec.app.util.IntentHelper
import com.velritec.app.util.LoadingHelper
import com.obratra.base.decorator.DayDecorator
import com.obratra.base.utils.ViewUtils
import kotlinx.android.synthetic.main.activity_searchbill_layout.*
import java.util.Calendar

class BillSearchActivity : BaseActivity(), View.OnClickListener {

    /**
     * 1 means the start-date field opened the calendar and 2 the end-date field; 0 means neither
     * has yet.
     */
    private var pickerMode: Int = 0 //选择时间框，或者结束时间框

    private var selectedDate: String? = null

    private  var startTime:String?=null
    private  var endTime:String?=null

    private lateinit var adapter:BilltypeAdapter
    private var billType:String?=null

    /**
     * The dialog opens with index 1 checked. The same listener instance is reused on every open,
     * so the last choice stays checked.
     */
    private val itemClickListener = BillTypeClickListener(1)

    private val billTypes = ArrayList<BilltypeCommon>()


    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_searchbill_layout)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sure -> {
                animatePanelDown(linearLayout)

                // selectedDate is cleared whenever the calendar opens. Confirming without picking
                // a day therefore keeps the earlier start or end time.
                if (pickerMode == 1 && selectedDate != null){//开始时间
                    tv_startime.text = selectedDate
                    startTime = selectedDate
                }
                else if (pickerMode == 2 && selectedDate != null){//结束时间
                    tv_endtime.text = selectedDate
                    endTime = selectedDate
                }
            }

            R.id.tv_endtime ->{
                // Cleared so a day picked for the start field is not carried over to the end
                // field.
                selectedDate = null
                pickerMode = 2
                calendarview.a()
                ViewUtils.show(calendar_isShow)
                animatePanelUp(linearLayout)
            }

            R.id.tv_inputtype -> {
               loadBillTypesOrShow()
            }

            R.id.tv_search -> {//查询流水
               // Type and dates stay null if never chosen; the two text fields give empty strings
               // when blank.
               val billSearchData =  BillSearchData()
                billSearchData.billType = billType
                billSearchData.starttime = startTime
                billSearchData.endtime = endTime
                billSearchData.cellphone = et_cellphone.text.toString()
                billSearchData.ordeid = et_order.text.toString()
                IntentHelper.startActivityWithObjectExtra(context,billSearchData,BillActivity::class.java)
            }

            R.id.tv_startime ->{
                selectedDate = null
                pickerMode = 1
                calendarview.a()
                ViewUtils.show(calendar_isShow)
                animatePanelUp(linearLayout)
            }

        }
    }

    override fun initListener() {
        super.initListener()
        calendarview.setOnDateChangedListener(DateSelectedListener(this@BillSearchActivity))
        qTitleLayout.setOnLeftImageViewClickListener(BillSearchBackListener(this@BillSearchActivity))
        qTitleLayout.setOnRightImageViewClickListener(BillSearchResetListener(this@BillSearchActivity))
        linearLayout_bgd.setOnTouchListener(BillSearchTouchListener(this@BillSearchActivity))
        tv_startime.setOnClickListener(this)
        tv_endtime.setOnClickListener(this)
        sure.setOnClickListener(this)
        tv_search.setOnClickListener(this)
        tv_inputtype.setOnClickListener(this)
    }


    override fun initView() {
        super.initView()
        calendarview.b()
        // Set min date
        val minDate = Calendar.getInstance()
        // The lower bound is 1 January 2016 and the upper bound is today. Fields not set here keep
        // the current time of day.
        minDate.set(Calendar.YEAR, 2016)
        minDate.set(Calendar.MONTH, Calendar.JANUARY)
        minDate.set(Calendar.DAY_OF_MONTH, 1)
        calendarview.setMinimumDate(minDate.time)

        // Set max date
        calendarview.setMaximumDate(Calendar.getInstance().time)

        // Set the day decorator
        calendarview.a(DayDecorator(context))


        adapter = BilltypeAdapter(billTypes,context)
    }

    private fun loadBillTypesOrShow() {
        // An empty list counts as not loaded, so every tap requests the types again until some
        // arrive.
        if (billTypes.isNotEmpty())
            showBillTypeDialog()
        else {
            LoadingHelper.show(context)
            request(getSupplierApi().getBillTypes(), BillTypeCallback(this))
        }
    }

    private fun showBillTypeDialog() {
        val builder = AlertDialog.Builder(context).setTitle("选择流水类型")
        val listener = itemClickListener
        val dialog = builder.setSingleChoiceItems(adapter, listener.selectedIndex, listener).create()
        dialog.show()

        // Reflection into AlertDialog's private mAlert and mTitleView recolours the title. Missing
        // fields or access errors leave the default styling.
        try {
            val mDialog = AlertDialog::class.java.getDeclaredField("mAlert")
            mDialog.isAccessible = true  //属性mAlert为私有对象
            val alertController = mDialog.get(dialog)
            val mTitleView = alertController.javaClass
                    .getDeclaredField("mTitleView")
            mTitleView.isAccessible = true  //属性为私有变量
            // getIdentifier returns 0 when the id is absent, and findViewById then gives null,
            // hence the ?. on the next use.
            val id = dialog.context.resources.getIdentifier("android:id/titleDivider", null, null)
            val titleDivider = dialog.findViewById<View>(id)
            titleDivider?.setBackgroundColor(resources.getColor(R.color.app_color))

            val obj = mTitleView.get(alertController) as TextView
            obj.setTextColor(resources.getColor(R.color.app_color))
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }
    }

    private fun animatePanelDown(view: View) {
        val translateAnimation = AnimationUtils.loadAnimation(context,
                R.anim.push_down)
        view.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(CalendarAnimationListener(this@BillSearchActivity))
    }

    private fun animatePanelUp(view: View) {
        val translateAnimation = AnimationUtils.loadAnimation(context,
                R.anim.push_up)
        view.startAnimation(translateAnimation)
    }

    private inner  class BillTypeClickListener(selectedIndex: Int) : DialogInterface.OnClickListener {

            var selectedIndex = selectedIndex
                private set

            override fun onClick(dialog: DialogInterface, which: Int) {
                selectedIndex = which
                // which is the tapped row, so it must index into the same billTypes list the
                // adapter shows.
                tv_inputtype.text=billTypes[selectedIndex].paymentEventType.text
                billType = billTypes[selectedIndex].paymentEventType.name
                dialog.dismiss()
            }
        }
}
