/*
 * Closes the search screen when the title bar's left button is pressed, by finishing the held
 * activity.
 */
package com.velritec.app.moudle.discovery;

import com.obratra.base.view.TitleLayout;

class BackClickListener implements TitleLayout.OnLeftClickListener {
   final DiscoverySearchActivity activity;

   BackClickListener(DiscoverySearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLeftClick() {
      this.activity.finish();
   }
}
