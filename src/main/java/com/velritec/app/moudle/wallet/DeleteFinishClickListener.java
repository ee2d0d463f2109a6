/*
 * Closes DeleteBankCardActivity by calling finish on it when the title bar's left image is tapped.
 */
package com.velritec.app.moudle.wallet;

import com.obratra.base.view.TitleLayout;

final class DeleteFinishClickListener implements TitleLayout.OnLeftClickListener {
    final DeleteBankCardActivity deleteBankCardActivity;


    DeleteFinishClickListener(DeleteBankCardActivity deleteBankCardActivity) {
        this.deleteBankCardActivity = deleteBankCardActivity;
    }

    @Override // com.obratra.base.view.TitleLayout.OnLeftClickListener
    public final void onLeftClick() {
        this.deleteBankCardActivity.finish();
    }
}
