package com.velritec.app.activity

import android.view.View

/**
 * The sign-in button sends the entered phone and password.
 */
class LoginClick(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.requestLogin()
    }
}
