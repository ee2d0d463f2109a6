/*
 * Routes clicks on an article row's action views to the matching operation, keyed by the clicked
 * view id. Delete, recommend, cancel-recommend and reject go straight to DiscoverySearchActivity's
 * static helpers with a small field map. Edit opens EditorDocumentActivity carrying the row's
 * data. Pass opens a three-button dialog whose positive and neutral buttons hand off to
 * ApproveRecommendListener and DisapproveClickListener, which reuse this listener's activity.
 */
package com.velritec.app.moudle.discovery;

import android.support.v7.app.AlertDialog;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.util.IntentHelper;
import com.obratra.base.adapter.ItemRemoveCallback;

import java.util.HashMap;
import java.util.Map;

class CentralDataActionListener implements ItemRemoveCallback<CentralData> {
   final DiscoverySearchActivity activity;

   CentralDataActionListener(DiscoverySearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(CentralData data, int viewId, int position) {
      // Ids not listed here fall through and do nothing; the position argument is never read.
      switch(viewId) {
      case R.id.tv_delete:
         DiscoverySearchActivity.deleteArticle(this.activity, data.getDocumentId());
         break;
      case R.id.tv_editor:
         IntentHelper.Companion.startActivityWithObjectAfterClass(this.activity.context, EditorDocumentActivity.class, data);
         break;
      case R.id.tv_canclerecommand:
         // Only the recommend flag is sent, so the audit status stays as it was.
         Map cancelParams = new HashMap();
         cancelParams.put("recommend", Boolean.valueOf(false));
         DiscoverySearchActivity.updateArticle(this.activity, data.getDocumentId(), cancelParams);
         return;
      case R.id.tv_recommand:
         Map recommendParams = new HashMap();
         recommendParams.put("recommend", Boolean.valueOf(true));
         DiscoverySearchActivity.updateArticle(this.activity, data.getDocumentId(), recommendParams);
         return;
      case R.id.tv_pass:
         AlertDialog.Builder builder = new AlertDialog.Builder(this.activity.context);
         builder.setTitle("通过文案");
         builder.setMessage("\u662f\u5426\u5ba1\u6838\u901a\u8fc7\u6587\u6848\uff1f");
         // A null listener makes the negative button just dismiss the dialog.
         builder.setNegativeButton("取消", null);
         builder.setPositiveButton("精选文案", new ApproveRecommendListener(this, data));
         builder.setNeutralButton("普通文案", new DisapproveClickListener(this, data));
         AlertDialog dialog = builder.create();
         dialog.show();
         // The buttons exist only after show(), so colouring must follow it; -1, -3 and -2 are the
         // positive, neutral and negative button constants.
         dialog.getButton(-1).setTextColor(this.activity.getResources().getColor(R.color.app_color));
         dialog.getButton(-3).setTextColor(this.activity.getResources().getColor(R.color.app_color));
         dialog.getButton(-2).setTextColor(this.activity.getResources().getColor(R.color.app_color));
         break;
      case R.id.tv_reject:
         Map rejectParams = new HashMap();
         // Rejecting sends the audit status alone and leaves the recommend flag untouched.
         rejectParams.put("auditStatus", "REJECTED");
         DiscoverySearchActivity.updateArticle(this.activity, data.getDocumentId(), rejectParams);
         return;
      }

   }
}
