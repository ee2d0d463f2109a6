/*
 * Finishes the offline auditor activity when the left button of its title bar is tapped.
 */
package com.velritec.app.moudle.offlineauditor;

import com.obratra.base.view.TitleLayout;

final class OfflineAuditorBackListener implements TitleLayout.OnLeftClickListener {
   final OfflineAuditorActivity activity;

   OfflineAuditorBackListener(OfflineAuditorActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }
}
