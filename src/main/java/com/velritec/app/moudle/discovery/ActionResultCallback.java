/*
 * Handles the server reply to a document update sent by DocumentListFragment. On a non-null OK
 * response it shows a success toast and reloads the list from its first page. Any other reply is
 * ignored.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class ActionResultCallback extends DefaultSubscriber<BaseResponse> {
    final DocumentListFragment fragment;

    ActionResultCallback(DocumentListFragment documentListFragment) {
        super();
        this.fragment = documentListFragment;
    }

    @Override
    public void onResponse(BaseResponse baseResponse, int i) {
        if (baseResponse != null && baseResponse.isOk()) {
            DocumentListFragment.showToast(this.fragment, "操作成功");
            DocumentListFragment.reloadFirstPage(this.fragment);
        }
    }
}
