/*
 * Builds a search form for account flows and starts BillActivity with the chosen filters. Start
 * and end dates come from one shared calendar panel: tapping a date field records which field is
 * being edited in pickerMode, clears the selection and slides the panel up. The 'sure' button
 * slides the panel down and copies selectedDate into that field. Bill types are fetched once
 * through the supplier API into billTypes, which backs the adapter of a single-choice dialog whose
 * listener writes billType and the label. The companion exposes setters and helpers so the Java
 * listeners and callbacks can reach this private state.
 */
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
import com.obratra.base.util.ViewUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.obratra.base.view.TitleLayout
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar

class BillSearchActivity : BaseActivity(), View.OnClickListener {

    /**
     * 0 before any picker opens, 1 while the start date is being picked, 2 for the end date. The
     * 'sure' handler uses it to decide which field receives selectedDate.
     */
    private var pickerMode: Int = 0 //选择时间框，或者结束时间框

    /**
     * The day picked in the open calendar, written from outside through setSelectedDate and
     * cleared each time a picker opens.
     */
    private var selectedDate: String? = null

    /**
     * Both stay null until a date is confirmed and are passed to BillSearchData as null when the
     * user never chose one.
     */
    private  var startTime:String?=null
    private  var endTime:String?=null

    /**
     * Built once in initView over billTypes, so showBillTypeDialog needs initView to have run.
     */
    private lateinit var adapter:BilltypeAdapter
    private var billType:String?=null

    /**
     * Starts at index 1, so the first dialog shows the second row as checked even though billType
     * stays null until a row is tapped.
     */
    private val itemClickListener = BillTypeClickListener(1)

    /**
     * While this list is empty, every tap on tv_inputtype sends a new request. It is reached from
     * outside through getBillTypes.
     */
    private val billTypes = ArrayList<BilltypeCommon>()


    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_searchbill_layout)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sure -> {
                animatePanelDown(linearLayout)

                // A confirm with no day chosen (selectedDate null) only closes the panel and
                // leaves the earlier start or end date in place.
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
                // Clearing here lets 'sure' tell "no new day" apart from a day picked for the
                // other field.
                selectedDate = null
                pickerMode = 2
                calendarview.clearSelection()
                ViewUtils.show(calendar_isShow)
                animatePanelUp(linearLayout)
            }

            R.id.tv_inputtype -> {
               loadBillTypesOrShow()
            }

            R.id.tv_search -> {//查询流水
               // Filters the user never set go through as null, and empty text fields as empty
               // strings.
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
                calendarview.clearSelection()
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
        calendarview.removeDecorators()
        // Set min date
        val minDate = Calendar.getInstance()
        minDate.set(Calendar.YEAR, 2016)
        minDate.set(Calendar.MONTH, Calendar.JANUARY)
        minDate.set(Calendar.DAY_OF_MONTH, 1)
        calendarview.state().edit().setMinimumDate(minDate.time).commit()

        // Set max date
        calendarview.state().edit().setMaximumDate(Calendar.getInstance().time).commit()

        // Set the day decorator
        calendarview.addDecorator(DayDecorator(context))


        adapter = BilltypeAdapter(billTypes,context)
    }

    private fun loadBillTypesOrShow() {
        // A non-empty cache opens the dialog at once. Otherwise this method only shows loading and
        // requests the list with BillTypeCallback, without opening the dialog itself.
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
        // The same listener is reused for every opening, so the checked row is always the last one
        // tapped.
        val dialog = builder.setSingleChoiceItems(adapter, listener.selectedIndex, listener).create()
        dialog.show()

        // Runs after show(), once the dialog's views exist. It reaches the private mAlert and its
        // mTitleView by reflection, and any caught exception simply leaves the dialog in its
        // default colours.
        try {
            val mDialog = AlertDialog::class.java.getDeclaredField("mAlert")
            mDialog.isAccessible = true  //属性mAlert为私有对象
            val alertController = mDialog.get(dialog)
            val mTitleView = alertController.javaClass
                    .getDeclaredField("mTitleView")
            mTitleView.isAccessible = true  //属性为私有变量
            // getIdentifier returns 0 when no such id exists, and the safe call below skips the
            // divider when no view comes back.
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

    /**
     * Slides the date panel away. What happens when the animation ends is left to
     * CalendarAnimationListener, while animatePanelUp attaches no listener.
     */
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

    /**
     * Inner so that it can write this activity's billType and label. selectedIndex can only be
     * changed by onClick.
     */
    private inner  class BillTypeClickListener(selectedIndex: Int) : DialogInterface.OnClickListener {

            var selectedIndex = selectedIndex
                private set

            override fun onClick(dialog: DialogInterface, which: Int) {
                // which is the tapped row and indexes billTypes directly, so the adapter must list
                // the same items in the same order.
                selectedIndex = which
                tv_inputtype.text=billTypes[selectedIndex].paymentEventType.text
                billType = billTypes[selectedIndex].paymentEventType.name
                dialog.dismiss()
            }
        }

    /** Lookup by id for the listeners of this screen. */
    fun findCachedView(id: Int): View = findViewById(id)

    /** Accessors for the Java listeners and callbacks of this screen. */
    companion object {
        // These setters write the private fields directly and do not update the matching labels on
        // screen.
        @JvmStatic fun setSelectedDate(a: BillSearchActivity, date: String?) { a.selectedDate = date }
        @JvmStatic fun setBillType(a: BillSearchActivity, type: String?) { a.billType = type }
        @JvmStatic fun setStartTime(a: BillSearchActivity, time: String?) { a.startTime = time }
        @JvmStatic fun setEndTime(a: BillSearchActivity, time: String?) { a.endTime = time }
        @JvmStatic fun showMessage(a: BillSearchActivity, message: String) = a.showToast(message)
        @JvmStatic fun animatePanelDown(a: BillSearchActivity, view: View) = a.animatePanelDown(view)
        @JvmStatic fun getBillTypes(a: BillSearchActivity) = a.billTypes
        @JvmStatic fun getAdapter(a: BillSearchActivity) = a.adapter
        @JvmStatic fun showBillTypeDialogStatic(a: BillSearchActivity) = a.showBillTypeDialog()
    }
}

// Views of activity_searchbill_layout, looked up by id (in place of kotlinx.android.synthetic).
private val BillSearchActivity.qTitleLayout get() = findViewById<TitleLayout>(R.id.qTitleLayout)
/**
 * Like findCachedView, each of these getters looks the view up again on every access.
 */
private val BillSearchActivity.linearLayout get() = findViewById<LinearLayout>(R.id.linearLayout)
private val BillSearchActivity.linearLayout_bgd get() = findViewById<LinearLayout>(R.id.linearLayout_bgd)
private val BillSearchActivity.calendar_isShow get() = findViewById<RelativeLayout>(R.id.calendar_isShow)
private val BillSearchActivity.calendarview get() = findViewById<MaterialCalendarView>(R.id.calendarview)
private val BillSearchActivity.sure get() = findViewById<TextView>(R.id.sure)
private val BillSearchActivity.tv_startime get() = findViewById<TextView>(R.id.tv_startime)
private val BillSearchActivity.tv_endtime get() = findViewById<TextView>(R.id.tv_endtime)
private val BillSearchActivity.tv_inputtype get() = findViewById<TextView>(R.id.tv_inputtype)
private val BillSearchActivity.tv_search get() = findViewById<TextView>(R.id.tv_search)
private val BillSearchActivity.et_cellphone get() = findViewById<EditText>(R.id.et_cellphone)
private val BillSearchActivity.et_order get() = findViewById<EditText>(R.id.et_order)
