/*
 * Shows one bank card with a panel for deleting it. initData takes the card and its list position
 * from the intent. initView fills in the bank name, the card's tail digits and an icon whose
 * colour alternates with the position. The title's left button uses DeleteFinishClickListener and
 * its right button ToggleDeleteClickListener. In the panel, cancel slides it out, while delete
 * hides it at once and opens PayPswActivity with the card.
 */
package com.velritec.app.moudle.wallet

import android.view.View
import android.view.animation.AnimationUtils
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.datamodel.wallet.BankCardBean
import com.velritec.app.util.AppUtils
import com.velritec.app.util.IntentHelper
import com.obratra.base.util.ViewUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obratra.base.view.TitleLayout

class DeleteBankCardActivity : BaseActivity() ,View.OnClickListener {

     /**
      * Set in initData and read by initView, so initData has to run first.
      */
     private lateinit var bankCard: BankCardBean
    private var position:Int = 0

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_deletecard_layout)
    }

    override fun initData() {//取出银行卡对象
        super.initData()
        bankCard = intent.getSerializableExtra("object") as BankCardBean
        // Defaults to 0 when the extra is missing, which gives the red icon.
        position = intent.getIntExtra("position",0)
    }

    override fun initListener() {
        super.initListener()
        titleView.setOnLeftImageViewClickListener(DeleteFinishClickListener(this@DeleteBankCardActivity))
        titleView.setOnRightImageViewClickListener(ToggleDeleteClickListener(this@DeleteBankCardActivity))
        delete_tv.setOnClickListener(this)
        cancle_tv.setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        tv_bankName.text=bankCard.bankName
        tv_Num.text = "(尾号"+ AppUtils.getBankCardTail(bankCard)+")"

        // Even positions get the red icon and odd ones blue; position 3 gives 3 % 2 = 1, so blue.
        if (position %2 == 0){
            icon_bank.setImageResource(R.drawable.bank_icon_red)
        }else{
            icon_bank.setImageResource(R.drawable.bank_icon_blue)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancle_tv ->
                hideDeletePanel()

            R.id.delete_tv->{
                // Hidden without animation, so the panel stays hidden if this screen is shown
                // again.
                ViewUtils.hide(rt_delete)
                IntentHelper.startActivityWithObjectAfterClass(context,PayPswActivity::class.java,bankCard)
            }
        }
    }

    /**
     * The panel's state after it slides out is left to HideDeleteLayoutListener.
     */
    private fun hideDeletePanel() {
        val translateAnimation = AnimationUtils.loadAnimation(context,
                R.anim.push_buttom_out)
        rt_delete.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(HideDeleteLayoutListener(this@DeleteBankCardActivity))
    }

    /**
     * Public so that outside code can call it. It only plays the slide-in and does not change
     * rt_delete's visibility, so a caller that hid the panel must show it as well.
     */
    fun showDeletePanel() {
        val translateAnimation = AnimationUtils.loadAnimation(context,
                R.anim.push_bottom_in)
        rt_delete.startAnimation(translateAnimation)
    }

    /** Lookup by id for the listeners of this screen. */
    fun findCachedView(id: Int): View = findViewById(id)
}

// Views of activity_deletecard_layout, looked up by id (in place of kotlinx.android.synthetic).
private val DeleteBankCardActivity.titleView get() = findViewById<TitleLayout>(R.id.titleView)
private val DeleteBankCardActivity.tv_bankName get() = findViewById<TextView>(R.id.tv_bankName)
private val DeleteBankCardActivity.tv_Num get() = findViewById<TextView>(R.id.tv_Num)
private val DeleteBankCardActivity.icon_bank get() = findViewById<ImageView>(R.id.icon_bank)
private val DeleteBankCardActivity.rt_delete get() = findViewById<RelativeLayout>(R.id.rt_delete)
private val DeleteBankCardActivity.delete_tv get() = findViewById<TextView>(R.id.delete_tv)
private val DeleteBankCardActivity.cancle_tv get() = findViewById<TextView>(R.id.cancle_tv)
