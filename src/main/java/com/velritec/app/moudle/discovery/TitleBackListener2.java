/*
 * Closes DocumentTagManageActivity when the left button of its title bar is clicked, by calling
 * finish on the activity it was built with.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.TitleLayout;

final class TitleBackListener2 implements TitleLayout.OnLeftClickListener {
   final DocumentTagManageActivity activity;

   TitleBackListener2(DocumentTagManageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }
}
