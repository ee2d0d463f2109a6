package com.velritec.app.moudle.user;

import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class MyInfoCallback extends DefaultSubscriber<BaseRequset<User>> {
    final MyInfoActivity activity;

    @Override
    public void onResult(BaseRequset<User> paramBaseRequset, int paramInt) {
        // Null or non-ok responses are ignored and the screen stays unbound.
        if ((paramBaseRequset != null) && (paramBaseRequset.isOk())) {
            MyInfoActivity.showUser(this.activity, (User) paramBaseRequset.getData());
        }
    }

    MyInfoCallback(MyInfoActivity paramMyInfoActivity) {
        super();
        this.activity = paramMyInfoActivity;
    }
}
