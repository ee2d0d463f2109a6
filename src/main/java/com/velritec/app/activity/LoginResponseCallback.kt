package com.velritec.app.activity

import android.content.Intent
import com.velritec.app.MbbApplication
import com.velritec.app.datamodel.user.LoginData
import com.velritec.app.http.BaseRequset
import com.velritec.app.http.DefaultSubscriber

/**
 * On success stores the user and token and opens the main screen; otherwise isOk() shows the
 * server's message and the sign-in screen stays.
 */
class LoginResponseCallback(private val activity: LoginActivity, requestCode: Int) : DefaultSubscriber<BaseRequset<LoginData>>(requestCode) {
    override fun onResponse(response: BaseRequset<LoginData>?, requestCode: Int) {
        if (response != null && response.isOk()) {
            MbbApplication.getAppContext().login(response.data)
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
