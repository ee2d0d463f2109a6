/*
 * Closes BillofWithActivity by calling finish on the held activity when its title bar's left image
 * is tapped.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

final class FinishClickListener implements TitleLayout.OnLeftClickListener {
    final BillofWithActivity billofWithActivity;


    FinishClickListener(BillofWithActivity billofWithActivity) {
        this.billofWithActivity = billofWithActivity;
    }

    @Override // com.obratra.base.view.TitleLayout.OnLeftClickListener
    public final void onLeftClick() {
        this.billofWithActivity.finish();
    }
}
