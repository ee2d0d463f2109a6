/*
 * Runs the SMS step of binding a bank card. initIntent takes a request map from the intent, and
 * initView shows the target phone from that map in a tip. Tapping the code link starts a 90-second
 * countdown and asks the supplier API to send a code to that phone. On confirm, the typed code is
 * added to the same map under phoneCode, and the map is forwarded to ConfirmPswActivity. The map
 * is shared state: initIntent must fill it before initView, sendVerifyCode and submitVerifyCode
 * read or extend it.
 */
package com.velritec.app.moudle.wallet

import android.view.View
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.datamodel.user.VerifyCodeRequest
import com.velritec.app.moudle.setting.ConfirmPswActivity
import com.velritec.app.util.CodeCountDownTimer
import com.velritec.app.util.IntentHelper
import com.velritec.app.util.LoadingHelper
import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.obratra.base.view.TitleLayout

class BankVerifyCodeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Built in initTimer and restarted on each tap of tv_verification, which it receives as its
     * view.
     */
    private lateinit var alarmTimer: CodeCountDownTimer

    /**
     * Holds the fields from the intent's "map" extra. cellphone is read from it and phoneCode is
     * written into it, so it gathers the data for the next screen.
     */
    private lateinit var requestParams: MutableMap<Any, Any>

    override fun initView() {
        super.initView()
        // Without a cellphone key the tip keeps its layout text, so string concatenation never
        // shows "+86null".
        if (requestParams["cellphone"] != null)
            tv_tip.text = "绑定校验银行卡需要短信确认，\n验证码将发送到+86" + requestParams["cellphone"] + ", 请按照提示操作。"
    }

    override fun initIntent() {
        super.initIntent()
        // The "map" extra must be present and be a map, because a missing extra makes this
        // non-null cast throw.
        requestParams = intent.getSerializableExtra("map") as MutableMap<Any, Any>
    }

    override fun initListener() {
        super.initListener()
        bt_ok.setOnClickListener(this)
        tv_verification.setOnClickListener(this)
        titleView.setOnLeftImageViewClickListener(BankVerifyBackListener(this@BankVerifyCodeActivity))
    }

    override fun initTimer() {
        super.initTimer()
        // 15000 ms × 6 = 90000 ms, a 90-second countdown that ticks every 1000 ms.
        val millisInFuture = (15000 * 6).toLong()
        val countDownInterval: Long = 1000
        alarmTimer = CodeCountDownTimer(millisInFuture, countDownInterval, tv_verification)
    }

    override fun onDestroy() {
        // The guard avoids an UninitializedPropertyAccessException when the activity is destroyed
        // before initTimer assigned the timer.
        if (::alarmTimer.isInitialized) alarmTimer.cancel()
        super.onDestroy()
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_verify_layout)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_ok ->
                submitVerifyCode()
            R.id.tv_verification -> {
                // The countdown starts before the request is made, so it runs whatever the
                // request's result.
                alarmTimer.start()
                sendVerifyCode()
            }
        }
    }

    private fun submitVerifyCode() {
        val verifyCode = et_verification.text.toString().trim()
        if (verifyCode.isEmpty()) {
            showToast(getString(R.string.verify_input_code))
            return
        }
        // map refers to the same object as requestParams, so phoneCode stays in requestParams, and
        // a second submit overwrites it with the newer code.
        val map = requestParams
        map.put("phoneCode", et_verification.text.toString().trim())
        IntentHelper.startActivityWithMapType(context, map, 2, ConfirmPswActivity::class.java)
    }

    private fun sendVerifyCode() {
        LoadingHelper.show(context)
        val supplierApi = BaseActivity.getSupplierApi()
        val request = supplierApi.sendVerifyCode(VerifyCodeRequest(requestParams["cellphone"].toString()))
        request(request, BankVerifyCodeCallback(this))
    }

    companion object {
        /** The screen's context, for its Java callback. */
        @JvmStatic fun getActivity(a: BankVerifyCodeActivity): Activity = a.context
    }
}

// Views of activity_verify_layout, looked up by id (in place of kotlinx.android.synthetic).
private val BankVerifyCodeActivity.titleView get() = findViewById<TitleLayout>(R.id.titleView)
/**
 * Each getter runs findViewById on every access, and nothing is cached.
 */
private val BankVerifyCodeActivity.tv_tip get() = findViewById<TextView>(R.id.tv_tip)
private val BankVerifyCodeActivity.et_verification get() = findViewById<EditText>(R.id.et_verification)
private val BankVerifyCodeActivity.tv_verification get() = findViewById<TextView>(R.id.tv_verification)
private val BankVerifyCodeActivity.bt_ok get() = findViewById<Button>(R.id.bt_ok)
