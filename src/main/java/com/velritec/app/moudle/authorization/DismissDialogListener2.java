/*
 * Dialog button handler that only dismisses the wrapper dialog it was given, whichever button was
 * pressed.
 */
package com.velritec.app.moudle.authorization;

import android.content.DialogInterface;

import com.obratra.base.dialog.AlertDialogWrapper;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
	final AlertDialogWrapper dialog;
	@Override
	public final void onClick(DialogInterface dialogInterface, int typ2) {
		dialog.dismiss();
	}

	DismissDialogListener2(AlertDialogWrapper dialog) {
		this.dialog = dialog;
	}
}
