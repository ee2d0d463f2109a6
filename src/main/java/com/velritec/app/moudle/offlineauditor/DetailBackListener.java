/*
 * Closes the detail activity when the left button of its title bar is tapped.
 */
package com.velritec.app.moudle.offlineauditor;

import com.obratra.base.view.TitleLayout;

final class DetailBackListener implements TitleLayout.OnLeftClickListener {
   final OfflineAuditorDetailActivity activity;

   DetailBackListener(OfflineAuditorDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLeftClick() {
      this.activity.finish();
   }
}
