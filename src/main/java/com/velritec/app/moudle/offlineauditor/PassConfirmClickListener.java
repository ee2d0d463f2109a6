/*
 * Confirms a package pass. It closes the dialog first, then submits the review through the detail
 * activity with null as the string argument.
 */
package com.velritec.app.moudle.offlineauditor;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class PassConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * The pass-button listener, kept only as a way to reach its detail activity.
     */
    final PassClickListener clickListener;
    final AlertDialogWrapper dialog;

    PassConfirmClickListener(PassClickListener passClickListener, AlertDialogWrapper alertDialogWrapper) {
        this.clickListener = passClickListener;
        this.dialog = alertDialogWrapper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialog.dismiss();
        OfflinePackageDetailActivity.submitAuditOf(this.clickListener.activity, (String) null);
    }
}
