/*
 * Drives a single-input password screen whose behaviour depends on the integer mode read from the
 * intent. In mode 1 it takes the old login password and opens NewPswActivity with it. In mode 2 it
 * adds a new payment password to a parameter map passed in the intent and sends it. In mode 3 it
 * runs a two-step payment password change. The mode-dependent hooks relabel the views and set the
 * input type, the confirm button and back arrow get listener objects, and dispatchConfirm routes a
 * tap to the submit path for the mode. The step and oldPassword fields carry state between mode
 * 3's check and change requests.
 */
package com.velritec.app.moudle.setting

import android.app.Activity
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.util.IntentHelper
import com.obratra.base.view.TitleLayout

class ConfirmPswActivity : BaseActivity() {

    /**
     * Taken from the "type" extra and 0 when it is absent; with 0 no title branch matches, and
     * dispatchConfirm does nothing after its empty check.
     */
    private var mode: Int = 0

    /**
     * The request body for mode 2, taken from the "map" extra; it must be present in that mode,
     * because submitPaymentPassword dereferences it with !!.
     */
    private var payParams: MutableMap<Any, Any>? = null

    internal var step: Int = 0

    internal var oldPassword: String? = null

    init {
        // Step 1 means the entry is checked as the old payment password; any other value makes
        // submitPasswordChange send the change request instead.
        step = 1
    }

    override fun readIntent() {
        super.readIntent()
        mode = intent.getIntExtra("type", 0)
        payParams = intent.getSerializableExtra("map") as MutableMap<Any, Any>?
    }

    override fun initTitleByMode() {
        super.initTitleByMode()
        if (mode == 1) {
            findViewById<TitleLayout>(ViewIds.titleView).setMidText("修改密码")
            findViewById<TextView>(ViewIds.tv_info).text = "请输入旧密码"
            findViewById<EditText>(ViewIds.et_input).hint = "请输入旧密码"
            findViewById<TextView>(ViewIds.tv_next).text = "下一步"
        } else if (mode == 2) {
            findViewById<TitleLayout>(ViewIds.titleView).setMidText("修改支付密码")
            findViewById<TextView>(ViewIds.tv_info).text = "请输入新的支付密码"
            findViewById<EditText>(ViewIds.et_input).hint = "请输入新的支付密码"
            findViewById<TextView>(ViewIds.tv_next).text = "确认"
        } else if (mode == 3) {
            findViewById<TitleLayout>(ViewIds.titleView).setMidText("修改支付密码")
            findViewById<TextView>(ViewIds.tv_info).text = "请输入旧支付密码"
            findViewById<EditText>(ViewIds.et_input).hint = "请输入旧支付密码"
            findViewById<TextView>(ViewIds.tv_next).text = "下一步"
        }
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_confirmpsw_layout)
    }

    override fun initInputType() {
        super.initInputType()
        // Modes other than 1 switch the field to a masked digit-only keyboard; mode 1 keeps the
        // input type from the layout.
        if (mode != 1) {
            findViewById<EditText>(ViewIds.et_input).setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        }
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<TextView>(ViewIds.tv_next).setOnClickListener(ConfirmButtonListener(this))
        findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener(ConfirmBackListener(this))
    }

    internal fun dispatchConfirm() {
        // The trim drops leading and trailing characters up to the space, so input made only of
        // spaces counts as empty.
        val value = findViewById<EditText>(ViewIds.et_input).text.toString().trim { it <= ' ' }
        if (value.isEmpty()) {
            showToast("密码不能为空")
            return
        }
        if (mode == 1) {
            // The field is read and trimmed again, so this is the same value; the old password
            // becomes the extra passed to NewPswActivity.
            IntentHelper.startActivityWithValue(context, findViewById<EditText>(ViewIds.et_input).text.toString().trim { it <= ' ' }, NewPswActivity::class.java)
        } else if (mode == 2) {
            submitPaymentPassword()
        } else if (mode == 3) {
            submitPasswordChange()
        }
    }

    private fun submitPaymentPassword() {
        val newPassword = findViewById<EditText>(ViewIds.et_input).text.toString().trim { it <= ' ' }
        // The password must have exactly six characters, so "12345" or "1234567" stops here with a
        // toast.
        if (newPassword.length != 6) {
            showToast("密码必须是6位")
            return
        }
        // The new password is written into the intent's map, replacing any earlier
        // "newPayPassword" entry, so the request carries both.
        payParams!!["newPayPassword"] = newPassword
        request(getSupplierApi().resetPayPassword(toRequestBody(payParams!!)), ResetPswCallback(this))
    }

    private fun submitPasswordChange() {
        val password = findViewById<EditText>(ViewIds.et_input).text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码")
            return
        }
        if (password.length != 6) {
            showToast("密码必须是6位")
            return
        }
        // Step 1 verifies the entered old password; ConfirmPswCallback receives it so the result
        // handling can keep it.
        if (step == 1) {
            val params = mapOf("payPassword" to password)
            request(getSupplierApi().checkPayPassword(toRequestBody(params)), ConfirmPswCallback(this, password))
        } else {
            // oldPassword must be set through setOldPassword before step leaves 1, or the !!
            // throws.
            val params = mapOf("oldPayPassword" to oldPassword!!, "newPayPassword" to password)
            request(getSupplierApi().changePayPassword(toRequestBody(params)), ModifyPswCallback(this))
        }
    }

    internal fun initNewPasswordView() {
        // Relabels the same input for entering the new payment password in mode 3's second step;
        // the typed text is not cleared here.
        findViewById<TitleLayout>(ViewIds.titleView).setMidText("设置密码")
        findViewById<TextView>(ViewIds.tv_info).text = "请输入新支付密码"
        findViewById<EditText>(ViewIds.et_input).hint = "请输入新支付密码"
        findViewById<TextView>(ViewIds.tv_next).text = "完成"
    }

    /** Entry points for the Java listeners and callbacks of this screen. */
    companion object {
        @JvmStatic fun dispatchConfirm(a: ConfirmPswActivity) = a.dispatchConfirm()
        @JvmStatic fun setOldPassword(a: ConfirmPswActivity, password: String?) { a.oldPassword = password }
        @JvmStatic fun setStep(a: ConfirmPswActivity, step: Int) { a.step = step }
        @JvmStatic fun setupNewPasswordViews(a: ConfirmPswActivity) = a.initNewPasswordView()
        @JvmStatic fun showToast(a: ConfirmPswActivity, message: String) = a.showToast(message)
        @JvmStatic fun getActivity(a: ConfirmPswActivity): Activity = a.context
    }
}
