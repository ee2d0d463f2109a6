/*
 * Finishes the SettingActivity it was given when the title bar's left icon is clicked, leaving the
 * settings screen.
 */
package com.velritec.app.moudle.setting;

import com.obratra.base.view.TitleLayout;

final class SettingBackListener implements TitleLayout.OnLeftClickListener {
    final SettingActivity activity;

    SettingBackListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
