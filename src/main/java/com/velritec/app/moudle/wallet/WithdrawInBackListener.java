/*
 * Finishes the withdrawal input screen when its title bar's left button is tapped.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

final class WithdrawInBackListener implements TitleLayout.OnLeftClickListener {

    final WithDrwalsInActivity activity;

    WithdrawInBackListener(WithDrwalsInActivity withDrwalsInActivity) {
        activity = withDrwalsInActivity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }
}
