/*
 * Right title button handler for MyWalletActivity. Clicks that isFastDoubleClick reports as too
 * quick are ignored. Otherwise it opens WalletSettingActivity when a pay password is set, or opens
 * SetPayPasswordActivity with a false boolean extra when it is not.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;

import com.velritec.app.util.AppUtils;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;

/**
 * Right title button of {@link MyWalletActivity}: opens the wallet settings or the pay password setup.
 */
final class WalletRightClickListener implements TitleLayout.OnRightClickListener {
    final MyWalletActivity activity;

    @Override
    public final void onRightClick() {
        // Filtering rapid repeat taps keeps one burst of clicks from starting the target screen
        // more than once.
        if (!AppUtils.companion.isFastDoubleClick()) {
            if (AppUtils.companion.isPayPasswordSet()) {
                IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
                Activity context = MyWalletActivity.getContext(activity);
                navigator.startActivity(context, WalletSettingActivity.class);
            } else {
                IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
                Activity context = MyWalletActivity.getContext(activity);
                navigator.startActivityWithBoolean(context, false, SetPayPasswordActivity.class);
            }
        }

    }

    WalletRightClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }
}
