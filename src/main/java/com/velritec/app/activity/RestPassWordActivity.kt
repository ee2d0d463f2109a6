/*
 * Runs the password-reset screen: it inflates the form, attaches click and text-change listeners,
 * owns a countdown timer for the send-code button and issues the verification-code request.
 * SendCodeClickListener starts timer and calls requestVerifyCode, while ResetPasswordClickListener
 * reads the same form fields, so these members are shared with the helper classes.
 */
package com.velritec.app.activity

import android.widget.EditText
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.user.VerifyCodeRequest
import com.velritec.app.util.CodeCountDownTimer
import com.velritec.app.util.LoadingHelper
import com.obratra.base.view.TitleLayout

/**
 * 重置密码界面
 */
class RestPassWordActivity : BaseActivity() {

    override fun initView() {
        super.initView()

        setContentView(R.layout.activity_resetpsw_layout)
    }

    override fun bindListeners() {
        super.bindListeners()

        findViewById<TextView>(ViewIds.tv_vericode).setOnClickListener(SendCodeClickListener(this))
        findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener(BackClickListener(this))
        findViewById<EditText>(ViewIds.et_cellphone).addTextChangedListener(CellphoneWatcher(this))
        findViewById<EditText>(ViewIds.et_againpsw).addTextChangedListener(AgainPswWatcher(this))
        findViewById<EditText>(ViewIds.et_newpsw).addTextChangedListener(NewPswWatcher(this))
        findViewById<EditText>(ViewIds.et_vericode).addTextChangedListener(VerifyCodeWatcher(this))
        findViewById<TextView>(ViewIds.tv_sure).setOnClickListener(ResetPasswordClickListener(this))
    }

    /**
     * Null until initTimer runs; SendCodeClickListener dereferences it with !!, so initTimer must
     * have run before the send-code button is tapped.
     */
    var timer: CodeCountDownTimer? = null
        private set


    override fun initTimer() {
        super.initTimer()

        // Counts down 60 000 ms in 1 000 ms steps (60 * 1000 / 60), giving 60 ticks that drive the
        // send-code text view.
        timer = CodeCountDownTimer(60 * 1000, 60 * 1000 / 60, findViewById(ViewIds.tv_vericode))
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so no later tick updates the view; the safe call covers
        // a timer that was never created.
        timer?.cancel()
        super.onDestroy()
    }

    internal fun requestVerifyCode() {
        LoadingHelper.show(context)

        request(userApi.sendVerifyCode(VerifyCodeRequest(findViewById<EditText>(ViewIds.et_cellphone).getText().toString().trim())),
                SendCodeCallback(this))
    }

    internal fun updateSureButton() {
        val tvSure = findViewById<TextView>(ViewIds.tv_sure)
        val cellPhone = findViewById<EditText>(ViewIds.et_cellphone).text.toString().trim()
        val againPsw = findViewById<EditText>(ViewIds.et_againpsw).text.toString().trim()
        val newPsw = findViewById<EditText>(ViewIds.et_newpsw).text.toString().trim()
        val verification = findViewById<EditText>(ViewIds.et_vericode).text.toString().trim()

        // Enabled only when all four trimmed fields are non-empty, so whitespace-only input keeps
        // it disabled; whether the passwords match is checked later, on click.
        tvSure.isEnabled = cellPhone.isNotEmpty() && againPsw.isNotEmpty() && newPsw.isNotEmpty() && verification.isNotEmpty()
    }


}
