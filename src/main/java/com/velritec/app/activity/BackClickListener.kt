package com.velritec.app.activity

import com.obratra.base.view.TitleLayout

/**
 * The title's back arrow closes the reset screen.
 */
class BackClickListener(private val activity: RestPassWordActivity) : TitleLayout.OnLeftClickListener {
    override fun onLeftClick() {
        activity.finish()
    }
}
