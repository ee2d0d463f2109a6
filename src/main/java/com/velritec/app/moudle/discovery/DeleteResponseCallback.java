/*
 * After a delete request, an ok response shows a success toast and reloads the first page so the
 * list is fetched again; a null or failed response does nothing.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class DeleteResponseCallback extends DefaultSubscriber<BaseResponse> {
        final DocumentListFragment fragment;


        @Override
        public void onSuccess(BaseResponse data, int code) {
            if (data != null && data.isOk()) {
                DocumentListFragment.showToast(this.fragment, "删除成功");
                DocumentListFragment.reloadFirstPage(this.fragment);
            }
        }


        DeleteResponseCallback(DocumentListFragment documentListFragment) {
            this.fragment = documentListFragment;
        }


}
