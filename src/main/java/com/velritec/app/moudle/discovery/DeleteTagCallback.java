/*
 * Handles the server reply to deleting one tag in DocumentTagManageActivity. On an ok reply it
 * shows a toast, removes the tag from the activity's tag list and refreshes its adapter. Otherwise
 * it shows an alert with the reply's message.
 */
package com.velritec.app.moudle.discovery;

import android.support.v7.app.AlertDialog;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteTagCallback extends DefaultSubscriber<BaseResponse> {
   final DocumentTagManageActivity activity;
   final TagList tagItem;

   DeleteTagCallback(DocumentTagManageActivity activity, TagList tagItem) {
      super();
      this.activity = activity;
      this.tagItem = tagItem;
   }

   @Override
   public void onSuccess(BaseResponse response, int requestCode) {
      if(response != null && response.isOks()) {
         DocumentTagManageActivity.showToast(this.activity, "删除标签成功");
         // List.remove(Object) removes the first element equal to tagItem, and the notify after it
         // redraws the list without that tag.
         DocumentTagManageActivity.getTags(this.activity).remove(this.tagItem);
         DocumentTagManageActivity.getAdapter(this.activity).notifyDataSetChanged();
      } else {
         AlertDialog.Builder builder = new AlertDialog.Builder(DocumentTagManageActivity.getActivity(this.activity));
         builder.setTitle("温馨提示");
         // A null response fails the first check as well and lands here, where it throws before
         // any alert is built.
         if(response == null) {
            Intrinsics.throwNpe();
         }

         builder.setMessage(response.message);
         builder.setNeutralButton("知道了", null);
         AlertDialog dialog = builder.create();
         dialog.show();
         // The -3 (neutral) button is recolored after show(), when the dialog's buttons first
         // exist.
         dialog.getButton(-3).setTextColor(this.activity.getResources().getColor(R.color.app_color));
      }

   }
}
