/*
 * Network subscriber for the getUser request made in MyInfoActivity.loadData, forwarding the
 * returned User to the screen.
 */
package com.velritec.app.moudle.user;

import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class MyInfoCallback extends DefaultSubscriber<BaseRequset<User>> {
    final MyInfoActivity activity;

    @Override
    public void onResult(BaseRequset<User> response, int requestCode) {
        // A null response or one that is not isOk is ignored, so the views keep their previous
        // content.
        if ((response != null) && (response.isOk())) {
            MyInfoActivity.showUser(this.activity, response.getData());
        }
    }

    MyInfoCallback(MyInfoActivity activity) {
        super();
        this.activity = activity;
    }
}
