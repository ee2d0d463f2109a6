/*
 * Handles a tap on the create entry of CircleMenuPopupWindow: the popup is dismissed first, then
 * the item listener, when one is set, receives position 0.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;

final class CreateGroupMenuClickListener implements android.view.View.OnClickListener {
   final CircleMenuPopupWindow popup;

   @Override
   public final void onClick(View view) {
      this.popup.dismiss();
      CircleMenuPopupWindow.OnMenuItemClickListener listener = CircleMenuPopupWindow.getItemClickListener(this.popup);
      if (listener != null) {
         listener.onItemClick(0);
      }

   }

   CreateGroupMenuClickListener(CircleMenuPopupWindow popup) {
      this.popup = popup;
   }
}
