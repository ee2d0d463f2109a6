/*
 * Handles the letter-list reply for AuthorizationActivity by relabelling its one tv_creatorlook
 * view. An empty list makes it a create button wired to CreateClickListener. A non-empty list
 * makes it a view button wired to ViewClickListener. Non-"200" replies leave the view unchanged
 * after isOk has shown its toast.
 */
package com.velritec.app.moudle.authorization;

import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.authorization.AuthorizationLetterData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

public final class LetterListSubscriber extends DefaultSubscriber {
    LetterListSubscriber(AuthorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t, int requestCode) {
        onSuccess((BaseRequset) t, requestCode);
    }

    public void onSuccess(BaseRequset<List<AuthorizationLetterData>> t, int requestCode) {
        if(t != null && t.isOk()) {
            if (t.getData().isEmpty()) {
                TextView createView = (TextView) this.activity.getView(ViewIds.tv_creatorlook);
                createView.setText("创建授权书");

                ((TextView) this.activity.getView(ViewIds.tv_creatorlook)).setOnClickListener(new CreateClickListener(this));
            } else {
                TextView lookView = (TextView) this.activity.getView(ViewIds.tv_creatorlook);
                lookView.setText("查看授权书");
                ((TextView) this.activity.getView(ViewIds.tv_creatorlook)).setOnClickListener(new ViewClickListener(this, t));
            }
        }
    }


    final AuthorizationActivity activity;
}
