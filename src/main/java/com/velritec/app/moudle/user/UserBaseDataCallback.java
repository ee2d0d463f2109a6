/*
 * Network subscriber that forwards a successful UserBaseData response to PersonalFragment through
 * its static invokeApplyUserBaseData bridge.
 */
package com.velritec.app.moudle.user;

import com.velritec.app.datamodel.user.UserBaseData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class UserBaseDataCallback extends DefaultSubscriber<BaseRequset<UserBaseData>> {
    final PersonalFragment host;

    @Override
    public void onResult(BaseRequset<UserBaseData> response, int requestCode) {
        // Success is tested with isOks, not the isOk used by MyInfoCallback; a null or
        // unsuccessful response is ignored.
        if ((response != null) && (response.isOks())) {
            PersonalFragment.invokeApplyUserBaseData(this.host, response.getData());
        }
    }

    UserBaseDataCallback(PersonalFragment fragment) {
        super();
        this.host = fragment;
    }
}
