/*
 * Passes the tag list from a response to the editor activity for display. A null body, or one
 * whose isOks() is false, leaves the activity unchanged.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

public final class TagLoadCallback extends DefaultSubscriber<BaseRequset<List<TagList>>> {
   TagLoadCallback(EditorDocumentActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onSuccess(BaseRequset<List<TagList>> body, int code) {
      if(body != null && body.isOks()) {
         EditorDocumentActivity.showTags(this.activity, body.getData());
      }

   }

   final EditorDocumentActivity activity;
}
