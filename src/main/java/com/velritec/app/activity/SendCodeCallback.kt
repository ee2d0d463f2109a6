package com.velritec.app.activity

import com.velritec.app.http.BaseResponse
import com.velritec.app.http.DefaultSubscriber

/**
 * Tells the user the code is on its way; a refusal shows the server's message through isOk().
 */
class SendCodeCallback(private val activity: RestPassWordActivity) : DefaultSubscriber<BaseResponse>() {
    override fun onResponse(response: BaseResponse?, requestCode: Int) {
        if (response != null && response.isOk()) {
            activity.showToast("验证码已发送")
        }
    }
}
