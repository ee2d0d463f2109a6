/*
 * Opens PicViewPageActivity when a picture in a row's picture group is tapped. It passes the row
 * item's picture list, the tapped position and the item's description.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;

import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.datamodel.discovery.Picture;
import com.velritec.app.moudle.publics.PicViewPageActivity;
import com.velritec.app.util.IntentHelper;
import com.velritec.app.view.ViewGroupPic;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class PictureClickListener implements ViewGroupPic.PicClickListener {
   final DiscoveryListAdapter adapter;
   final CentralData item;

   PictureClickListener(DiscoveryListAdapter adapter, CentralData item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onPicClick(int position) {
      Activity activity = this.adapter.getContext();
      Intrinsics.checkExpressionValueIsNotNull(activity, "context");
      List<Picture> pictures = this.item.getPictures();
      Intrinsics.checkExpressionValueIsNotNull(pictures, "item.pictures");
      String description = this.item.getDescription();
      // A null description is sent as the empty string, so the viewer always gets non-null text. A
      // null picture list instead throws at the check above.
      if(description == null) {
         description = "";
      }

      IntentHelper.Companion.startActivityWithPosition(activity, pictures, position, description, PicViewPageActivity.class);
   }
}
