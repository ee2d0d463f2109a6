/*
 * Hands any click to the editor activity's submit step, without regard to which view was clicked.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;

final class EditorActionClickListener implements View.OnClickListener {
   final EditorDocumentActivity activity;

   EditorActionClickListener(EditorDocumentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      EditorDocumentActivity.submit(this.activity);
   }
}
