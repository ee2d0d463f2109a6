/*
 * Finishes the WithDrawingActivity screen when the left button in its title bar is tapped.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

final class WithdrawBackListener implements TitleLayout.OnLeftClickListener {
    final WithDrawingActivity activity;

    WithdrawBackListener(WithDrawingActivity withDrawingActivity) {
        activity = withDrawingActivity;
    }

    @Override
    public final void onLeftClick() {
        activity.finish();
    }
}
