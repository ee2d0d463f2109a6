/*
 * Removes a tag from the tag management activity only when the tapped view of the item has the id
 * im_delete. Taps on any other view of the item do nothing.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.TagList;
import com.obratra.base.adapter.ItemRemoveCallback;

final class TagDeleteListener implements ItemRemoveCallback<TagList> {
   final DocumentTagManageActivity activity;

   TagDeleteListener(DocumentTagManageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(TagList item, int viewId, int position) {
      if(viewId == R.id.im_delete) {
         DocumentTagManageActivity owner = this.activity;
         DocumentTagManageActivity.removeTag(owner, item);
      }

   }
}
