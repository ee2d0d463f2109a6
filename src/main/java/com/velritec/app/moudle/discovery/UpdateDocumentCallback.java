/*
 * Handles the reply to a document update. A null or not-ok response returns quietly and leaves the
 * editor open. Otherwise the editor shows a success toast and finishes.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

public final class UpdateDocumentCallback extends DefaultSubscriber
    <BaseResponse>
{
    final EditorDocumentActivity activity;

    @Override
    public void onSuccess(BaseResponse response, int status)
    {
        if (response == null || !response.isOk())
        {
            return;
        }
        // The toast is shown before finish, so it still appears as the activity closes.
        EditorDocumentActivity.showToast(activity, "文案更新成功");
        activity.finish();
    }

    UpdateDocumentCallback(EditorDocumentActivity activity)
    {
        super();
        this.activity = activity;
    }
}
