/*
 * Closes the CheckVoucherActivity it was built with when the title bar's left element is clicked.
 */
package com.velritec.app.moudle.offlineauditor;

import com.obratra.base.view.TitleLayout;

final class TitleBackClickListener implements TitleLayout.OnLeftClickListener {
    final CheckVoucherActivity activity;

    TitleBackClickListener(CheckVoucherActivity checkVoucherActivity) {
        super();
        this.activity = checkVoucherActivity;
    }

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }
}
