package com.velritec.app.activity

import android.content.Intent
import android.view.View

/**
 * "忘记密码" opens the reset screen; the sign-in screen stays below it to receive the new password.
 */
class ForgotPasswordClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.startActivity(Intent(activity, RestPassWordActivity::class.java))
    }
}
