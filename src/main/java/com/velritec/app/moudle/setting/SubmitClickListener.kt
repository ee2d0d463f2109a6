/*
 * Sends the login password change once the new password passes validation, pairing the old
 * password from the intent with the new one.
 */
package com.velritec.app.moudle.setting

import android.view.View
import android.widget.EditText

import com.velritec.app.BaseActivity
import com.velritec.app.ViewIds

internal class SubmitClickListener(@JvmField val activity: NewPswActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val verified = activity.validateNewPassword()
        if (verified != null) {
            val old = activity.password!!
            // The new password is read again from et_paw with the same trim, so it equals
            // verified.
            val params = mapOf("password" to old, "newPassword" to activity.findViewById<EditText>(ViewIds.et_paw).text.toString().trim { it <= ' ' })
            activity.request(BaseActivity.getSupplierApi().updatePassword(activity.toRequestBody(params)), NewPswCallback(this))
        }
    }
}
