/*
 * Second screen of the login password change. It keeps the old password from the "value" extra and
 * reads a new password and its confirmation from two fields. Its confirm button is wired to
 * SubmitClickListener, which calls validateNewPassword and sends the request.
 */
package com.velritec.app.moudle.setting

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView

import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.obratra.base.view.TitleLayout

class NewPswActivity : BaseActivity() {

    internal var password: String? = null

    override fun readIntent() {
        super.readIntent()
        // This is null when the extra is missing; SubmitClickListener dereferences it with !!.
        password = intent.getStringExtra("value")
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener(NewPswBackListener(this))
        findViewById<TextView>(ViewIds.tv_next).setOnClickListener(SubmitClickListener(this))
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_newpsw_layout)
    }

    /**
     * The checks run in order: empty password, empty confirmation, then mismatch. The first
     * failure shows a toast and returns null; otherwise the trimmed password is returned. No
     * length rule applies here.
     */
    internal fun validateNewPassword(): String? {
        val pw = findViewById<EditText>(ViewIds.et_paw).text.toString().trim { it <= ' ' }
        val confirm = findViewById<EditText>(ViewIds.et_confirmpaw).text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(pw)) {
            showToast("请输入密码")
            return null
        }
        if (TextUtils.isEmpty(confirm)) {
            showToast("请确认密码")
            return null
        }
        if (pw != confirm) {
            showToast("两次密码不一样")
            return null
        }
        return pw
    }

    companion object {
        /** For the Java callback of this screen. */
        @JvmStatic fun showToast(a: NewPswActivity, message: String) = a.showToast(message)
    }
}
