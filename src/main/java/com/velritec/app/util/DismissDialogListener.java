/*
 * Click listener whose only action is to dismiss the dialog it was built with.
 */
package com.velritec.app.util;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
   final Dialog dialog;

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }

   DismissDialogListener(Dialog dialog) {
      this.dialog = dialog;
   }
}
