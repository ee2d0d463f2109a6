/*
 * Checks the reset form when the confirm button is clicked, then sends the reset request and hands
 * the result to ResetPasswordCallback.
 */
package com.velritec.app.activity

import android.view.View
import android.widget.EditText
import com.velritec.app.BaseActivity
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.user.ResetPswRequest

class ResetPasswordClickListener(val activity: RestPassWordActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val newPsw = activity.findViewById<EditText>(ViewIds.et_newpsw).text.toString().trim()
        val againPsw = activity.findViewById<EditText>(ViewIds.et_againpsw).text.toString().trim()
        // Only equality of the trimmed passwords is checked here; a mismatch shows a toast and
        // sends nothing.
        if (newPsw != againPsw) {
            activity.showToast("两次密码不一致，请重新输入")
            return
        }

        // The request carries phone, new password and code in that order; this listener is passed
        // in so the callback can reach the activity.
        activity.request(BaseActivity.userApi.resetPassword
        (ResetPswRequest(activity.findViewById<EditText>(ViewIds.et_cellphone).text.toString().trim()
        ,activity.findViewById<EditText>(ViewIds.et_newpsw).text.toString().trim(),
                        activity.findViewById<EditText>(ViewIds.et_vericode).text.toString().trim())),
                ResetPasswordCallback(this))
    }
}
