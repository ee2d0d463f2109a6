/*
 * Dialog button handler that runs the activity's delete confirmation and then closes the wrapper
 * dialog it was built with.
 */
package com.velritec.app.moudle.authorization;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class ConfirmDeleteListener2 implements DialogInterface.OnClickListener {
	final NewAuthorizationActivity activity;
	/**
	 * The wrapper to close, held apart from the DialogInterface passed to onClick.
	 */
	final AlertDialogWrapper dialog;

	@Override
	public final void onClick(DialogInterface dialogInterface, int typ2) {
		NewAuthorizationActivity.confirmDelete(activity);
		dialog.dismiss();
	}

	ConfirmDeleteListener2(NewAuthorizationActivity activity, AlertDialogWrapper dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
}
