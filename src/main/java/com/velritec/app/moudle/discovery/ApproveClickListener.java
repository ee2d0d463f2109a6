/*
 * Dialog button handler that approves one document: it sends auditStatus APPROVED with recommend
 * true for the item's document id through DocumentListFragment.loadPage on the handler's fragment.
 */
package com.velritec.app.moudle.discovery;

import android.content.DialogInterface;

import com.velritec.app.datamodel.discovery.CentralData;

import java.util.HashMap;
import java.util.Map;

final class ApproveClickListener implements DialogInterface.OnClickListener {
    final CentralData item;

    final DocumentActionListener handler;


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Map params = new HashMap();

        params.put("auditStatus", "APPROVED");
        params.put("recommend", true);
        DocumentListFragment.loadPage(handler.fragment, item.getDocumentId(), params);
    }

    ApproveClickListener(DocumentActionListener listener, CentralData item) {
        handler = listener;
        this.item = item;
    }
}
