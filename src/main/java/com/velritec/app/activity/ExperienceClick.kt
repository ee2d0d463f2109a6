package com.velritec.app.activity

import android.view.View

/**
 * "体验" has no demo account behind it yet, so the tap only tells the user so.
 */
class ExperienceClick(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.showToast("暂未开放体验")
    }
}
