/*
 * Handles the reset-password response: on success it shows a toast, posts a login request with the
 * entered phone and new password on the default EventBus, and closes the reset screen.
 */
package com.velritec.app.activity

import android.widget.EditText
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.user.LoginRequest
import com.velritec.app.http.BaseResponse
import com.velritec.app.http.DefaultSubscriber
import de.greenrobot.event.EventBus

class ResetPasswordCallback(private val listener: ResetPasswordClickListener) : DefaultSubscriber<BaseResponse>() {
    override fun onResponse(response: BaseResponse?, requestCode: Int) {
        // A null or not-ok response is ignored, and the screen stays open.
        if (response != null && response!!.isOk()) {
            listener.activity.showToast("密码重置成功")

            EventBus.getDefault().post(
                    LoginRequest(
                            listener.activity.findViewById<EditText>(ViewIds.et_cellphone).text.toString().trim(),
                            listener.activity.findViewById<EditText>(ViewIds.et_newpsw).text.toString().trim()))

            listener.activity.finish()
        }
    }
}
