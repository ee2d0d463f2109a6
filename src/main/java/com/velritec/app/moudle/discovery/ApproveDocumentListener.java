/*
 * Handles one dialog button click for a document by building a change map that marks it approved
 * and not recommended. It then passes that map, with the document's id, to
 * DocumentListFragment.loadPage on the fragment held by the owning DocumentActionListener.
 */
package com.velritec.app.moudle.discovery;

import android.content.DialogInterface;

import com.velritec.app.datamodel.discovery.CentralData;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

final class ApproveDocumentListener implements DialogInterface.OnClickListener {
   final CentralData item;
   final DocumentActionListener listener;

   ApproveDocumentListener(DocumentActionListener listener, CentralData item) {
      this.listener = listener;
      this.item = item;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Map params = new HashMap<>();
      params.put("auditStatus", "APPROVED");
      params.put("recommend", false);
      DocumentListFragment fragment = this.listener.fragment;
      CentralData data = this.item;
      // Throws if item is null, before any map is handed on.
      Intrinsics.checkExpressionValueIsNotNull(data, "item");
      DocumentListFragment.loadPage(fragment, data.getDocumentId(), params);
   }
}
