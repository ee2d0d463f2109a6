/*
 * Finishes the NewPswActivity it holds when the title bar's left icon is clicked, closing that
 * screen.
 */
package com.velritec.app.moudle.setting;

import com.obratra.base.view.TitleLayout;

final class NewPswBackListener implements TitleLayout.OnLeftClickListener {
    final NewPswActivity activity;

    NewPswBackListener(NewPswActivity newPswActivity) {
        this.activity = newPswActivity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
