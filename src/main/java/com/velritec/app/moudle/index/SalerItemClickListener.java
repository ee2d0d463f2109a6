/*
 * Turns a tap on a SalerItemData row of TodaySaleActivity into a SalesDetailsActivity launch. It
 * copies the saler's id, photo, nickname, agent enable time, agent level text, phone, and the
 * nicknames of the superior and inviter into a string-keyed map, along with the row's order amount
 * and quantity. It then starts the screen with that map from the activity that
 * TodaySaleActivity.getActivity returns.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;

import com.velritec.app.datamodel.index.SalerItemData;
import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

final class SalerItemClickListener implements ItemRemoveCallback<SalerItemData> {
   final TodaySaleActivity activity;

   @Override
   public final void onItemClick(SalerItemData item, int index, int itemViewType) {
      // Superior and inviter are optional; a missing one becomes a null nickname that is still put
      // in the map under its key rather than left out.
      SimpleUserData user = item.getSaler().getSuperior();
      String superior;
      if(user != null) {
         superior = user.getNickname();
      } else {
         superior = null;
      }

      user = item.getSaler().getInviterUser();
      String inviterUser;
      if(user != null) {
         inviterUser = user.getNickname();
      } else {
         inviterUser = null;
      }

      // Both totals are the tapped row's own figures. Renaming a key changes the name the value is
      // passed under.
      HashMap params = MapsKt.hashMapOf(new Pair[]{TuplesKt.to("salerId", item.getSalerId()), TuplesKt.to("photo", item.getSaler().getPhoto()), TuplesKt.to("nickname", item.getSaler().getNickname()), TuplesKt.to("time", item.getSaler().getEnableAgentTime()), TuplesKt.to("agentLevel", item.getSaler().getAgentLevel().getText()), TuplesKt.to("phone", item.getSaler().getCellphone()), TuplesKt.to("superior", superior), TuplesKt.to("inviterUser", inviterUser), TuplesKt.to("totalOrderAmount", item.getOrderAmount()), TuplesKt.to("totalQuantity", item.getQuantity())});
      IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
      Activity context = TodaySaleActivity.getActivity(this.activity);
      navigator.startActivityWithMap(context, params, SalesDetailsActivity.class);
   }

   SalerItemClickListener(TodaySaleActivity activity) {
      this.activity = activity;
   }
}
