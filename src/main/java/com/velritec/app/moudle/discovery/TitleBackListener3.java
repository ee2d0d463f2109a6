/*
 * Closes the editor activity by calling finish() when the title bar's left button is pressed.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.TitleLayout;

final class TitleBackListener3 implements TitleLayout.OnLeftClickListener {
   final EditorDocumentActivity activity;

   TitleBackListener3(EditorDocumentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }
}
