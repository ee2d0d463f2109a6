/*
 * Closes the ConfirmPswActivity it was created with when the title bar's left icon is clicked, by
 * calling finish on it.
 */
package com.velritec.app.moudle.setting;

import com.obratra.base.view.TitleLayout;

final class ConfirmBackListener implements TitleLayout.OnLeftClickListener {

    final ConfirmPswActivity activity;

    ConfirmBackListener(ConfirmPswActivity confirmPswActivity) {
        this.activity = confirmPswActivity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
