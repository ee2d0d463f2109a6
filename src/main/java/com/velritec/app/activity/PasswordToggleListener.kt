/*
 * Toggles the login password field between masked and plain text on each click, keeping the eye
 * icon in step with the current mode.
 */
package com.velritec.app.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.velritec.app.R
import com.velritec.app.ViewIds

class PasswordToggleListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // With no non-blank text the click is ignored, so the flag and the icon stay unchanged.
        if (activity.findViewById<EditText>(ViewIds.et_password).text.toString().trim().isEmpty()) {
            return
        }

        // The activity's loading field serves as the visibility flag: true means plain text is
        // showing, so a click while it is true masks the text again.
        if (activity.loading) {
            activity.loading = false

            activity.findViewById<EditText>(ViewIds.et_password).transformationMethod = PasswordTransformationMethod.getInstance()
            activity.findViewById<ImageView>(ViewIds.im_psw).setImageResource(R.drawable.icon_pswvisible_login)
        } else {
            activity.loading = true

            activity.findViewById<EditText>(ViewIds.et_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
            activity.findViewById<ImageView>(ViewIds.im_psw).setImageResource(R.drawable.icon_pswhidden_login)
        }
    }
}
