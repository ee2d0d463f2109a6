package com.velritec.app.moudle.user;

import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class UserInfoCallback extends DefaultSubscriber<BaseRequset<String[]>> {
    final UserInfoActivity activity;

    @Override
    public void onResult(BaseRequset<String[]> paramBaseRequset, int paramInt) {
        // Null or non-ok responses are dropped with no message. Only the first returned string is
        // used, and an empty array throws here.
        if ((paramBaseRequset != null) && (paramBaseRequset.isOk())) {
            String[] arrayOfString = (String[]) paramBaseRequset.getData();
            UserInfoActivity.submitInfo(this.activity, UserInfoActivity.getPhotoMap(this.activity, arrayOfString[0]), false);
        }
    }

    UserInfoCallback(UserInfoActivity paramUserInfoActivity) {
        super();
        this.activity = paramUserInfoActivity;
    }
}
