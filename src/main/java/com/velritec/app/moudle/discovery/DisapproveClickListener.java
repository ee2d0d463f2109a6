/*
 * Dialog button handler that approves one article without recommending it, sending auditStatus
 * APPROVED with recommend false through DiscoverySearchActivity.updateArticle; it differs from
 * ApproveRecommendListener only in that flag.
 */
package com.velritec.app.moudle.discovery;

import android.content.DialogInterface;

import com.velritec.app.datamodel.discovery.CentralData;

import java.util.HashMap;
import java.util.Map;

class DisapproveClickListener implements DialogInterface.OnClickListener {
   final CentralDataActionListener owner;
   final CentralData data;

   DisapproveClickListener(CentralDataActionListener owner, CentralData data) {
      this.owner = owner;
      this.data = data;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The dialog and button index are not read.
      Map params = new HashMap();
      params.put("auditStatus", "APPROVED");
      params.put("recommend", Boolean.valueOf(false));
      DiscoverySearchActivity.updateArticle(this.owner.activity, this.data.getDocumentId(), params);
   }
}
