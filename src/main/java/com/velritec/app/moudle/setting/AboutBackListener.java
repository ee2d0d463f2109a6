/*
 * Finishes the AboutActivity it holds when the title bar's left icon is clicked, closing the about
 * screen.
 */
package com.velritec.app.moudle.setting;

import com.obratra.base.view.TitleLayout;

final class AboutBackListener implements TitleLayout.OnLeftClickListener {
    final AboutActivity activity;

    AboutBackListener(AboutActivity aboutactivity) {
        this.activity = aboutactivity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
