/*
 * Opens the delete panel of DeleteBankCardActivity when the title bar's right image is tapped. The
 * rt_delete layout is made visible and showDeletePanel is called on the activity.
 */
package com.velritec.app.moudle.wallet;

import android.view.View;
import android.widget.RelativeLayout;

import com.velritec.app.ViewIds;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TitleLayout;

final class ToggleDeleteClickListener implements TitleLayout.OnRightClickListener {
    final DeleteBankCardActivity deleteBankCardActivity;


    ToggleDeleteClickListener(DeleteBankCardActivity deleteBankCardActivity) {
        this.deleteBankCardActivity = deleteBankCardActivity;
    }

    @Override // com.obratra.base.view.TitleLayout.OnRightClickListener
    public final void onRightClick() {
        RelativeLayout relativeLayout = (RelativeLayout) this.deleteBankCardActivity.findCachedView(ViewIds.rt_delete);
        // Only a gone panel is opened, so a visible or INVISIBLE panel is left
        // unchanged on repeated taps.
        if (relativeLayout.getVisibility() == View.GONE) {
            ViewUtils.show((RelativeLayout) this.deleteBankCardActivity.findCachedView(ViewIds.rt_delete));
            // showDeletePanel runs only together with the show call, so it is not repeated while
            // the panel stays open.
            this.deleteBankCardActivity.showDeletePanel();
        }
    }
}
