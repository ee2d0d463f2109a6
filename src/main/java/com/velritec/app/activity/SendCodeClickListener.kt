/*
 * On a send-code click, rejects an empty phone number with a toast; otherwise it starts the
 * 60-second timer and then requests the code.
 */
package com.velritec.app.activity

import android.view.View
import android.widget.EditText
import com.velritec.app.ViewIds

class SendCodeClickListener(private val activity: RestPassWordActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (activity.findViewById<EditText>(ViewIds.et_cellphone).text.toString().trim().isEmpty()) {
            activity.showToast("请先输入手机号")
            return
        }

        activity.timer!!.start()

        activity.requestVerifyCode()
    }
}
