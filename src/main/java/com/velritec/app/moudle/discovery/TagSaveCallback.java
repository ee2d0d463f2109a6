/*
 * Handles the reply to saving a tag. On an ok response it shows a saved toast, appends the
 * returned tags to the activity's list, and refreshes the adapter.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

public final class TagSaveCallback extends DefaultSubscriber {
   TagSaveCallback(DocumentTagManageActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(Object body, int code) {
      onSuccess((BaseRequset) body, code);
   }

   public void onSuccess(BaseRequset<List<TagList>> body, int code) {
      if(body != null && body.isOk()) {
         DocumentTagManageActivity.showToast(this.activity, "保存成功");
         DocumentTagManageActivity.getTags(this.activity).addAll(body.getData());
         DocumentTagManageActivity.getAdapter(this.activity).refresh();
      }

   }

   final DocumentTagManageActivity activity;
}
