/*
 * Network subscriber for a request that returns a string array. It turns the array's first element
 * into a photo map and submits it through UserInfoActivity.submitInfo.
 */
package com.velritec.app.moudle.user;

import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class UserInfoCallback extends DefaultSubscriber<BaseRequset<String[]>> {
    final UserInfoActivity activity;

    @Override
    public void onResult(BaseRequset<String[]> response, int requestCode) {
        if ((response != null) && (response.isOk())) {
            // Only element 0 is used; a null or empty array throws before submitInfo runs.
            String[] arrayOfString = response.getData();
            UserInfoActivity.submitInfo(this.activity, UserInfoActivity.getPhotoMap(this.activity, arrayOfString[0]), false);
        }
    }

    UserInfoCallback(UserInfoActivity activity) {
        super();
        this.activity = activity;
    }
}
