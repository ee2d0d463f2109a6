/*
 * Asks for the payment password before a bank card is deleted. The card comes from the intent's
 * "object" extra, and the heading names the card's tail digits. Password input goes to
 * PayPswInputListener, and submitPayPassword exposes requestPayment to Java code. requestPayment
 * shows loading and sends the card id and password to deleteBankCard, leaving the result to
 * PayPswDeleteCallback.
 */
package com.velritec.app.moudle.wallet

import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.datamodel.wallet.BankCardBean
import com.velritec.app.util.AppUtils
import com.velritec.app.util.LoadingHelper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jungly.gridpasswordview.GridPasswordView

class PayPswActivity : BaseActivity() {

    /**
     * Set in initData before initView reads the card's tail.
     */
    private lateinit var bankCard : BankCardBean

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.dialog_pay_layout)
    }

    override fun initData() {
        super.initData()
        bankCard = intent.getSerializableExtra("object") as BankCardBean
    }

    override fun initView() {
        super.initView()
        text_bank.text = "删除尾号"+AppUtils.getBankCardTail(bankCard)+"的银行卡"
    }

    override fun initListener() {
        super.initListener()
        pswView.setOnPasswordChangedListener(PayPswInputListener(this@PayPswActivity))
        im_bk.setOnClickListener(PayPswBackClickListener(this@PayPswActivity))
    }

    /**
     * Public and also reachable through the companion's submitPayPassword. It does not hide the
     * loading indicator it shows.
     */
    fun requestPayment(password:String) {
        LoadingHelper.show(context)
        val supplierApi = getSupplierApi()
        // The body carries only the two keys userBankCardId and payPassword, with the password as
        // the typed string.
        val body = toRequestBody(mapOf("userBankCardId" to bankCard.userBankCardId,"payPassword" to password))
        request(supplierApi.deleteBankCard(body),PayPswDeleteCallback(this))
    }

    /** Lookup by id for the callbacks of this screen. */
    fun findCachedView(id: Int): View = findViewById(id)

    companion object {
        /** Entry points for the Java listener and callback of this screen. */
        @JvmStatic fun submitPayPassword(a: PayPswActivity, password: String) = a.requestPayment(password)
        @JvmStatic fun showPasswordToast(a: PayPswActivity, message: String) = a.showToast(message)
    }
}

// Views of dialog_pay_layout, looked up by id (in place of kotlinx.android.synthetic).
private val PayPswActivity.text_bank get() = findViewById<TextView>(R.id.text_bank)
private val PayPswActivity.pswView get() = findViewById<GridPasswordView>(R.id.pswView)
private val PayPswActivity.im_bk get() = findViewById<ImageView>(R.id.im_bk)
