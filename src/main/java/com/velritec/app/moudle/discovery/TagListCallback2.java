/*
 * Loads the tag list for DocumentTagManageActivity. On an ok reply it replaces the contents of the
 * activity's tag list with the reply data and refreshes the adapter; any other reply changes
 * nothing.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TagListCallback2 extends DefaultSubscriber {
   final DocumentTagManageActivity activity;

   TagListCallback2(DocumentTagManageActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object response, int requestCode) {
      // A reply of any other type throws ClassCastException here; null passes the cast and is
      // ignored below.
      this.onTagListLoaded((BaseRequset)response, requestCode);
   }

   public void onTagListLoaded(BaseRequset<List<TagList>> requset, int requestCode) {
      if(requset != null && requset.isOk()) {
         List<TagList> tags = DocumentTagManageActivity.getTags(this.activity);
         List<TagList> data = requset.getData();
         // A reload replaces the list. getData() must not be null.
         tags.clear();
         tags.addAll(data);
         DocumentTagManageActivity.getAdapter(this.activity).notifyDataSetChanged();
      }

   }
}
