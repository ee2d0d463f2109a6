/*
 * After a save request returns "200", shows a success message on NextAuthorizationActivity and
 * posts AuthorizationFinishEvent on the default EventBus for any registered subscribers. Other
 * codes get only isOk's toast.
 */
package com.velritec.app.moudle.authorization;

import com.velritec.app.datamodel.authorization.AuthorizationFinishEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

import de.greenrobot.event.EventBus;

public final class SaveSuccessSubscriber extends DefaultSubscriber<BaseResponse> {
    @Override
    public void onSuccess(BaseResponse t, int requestCode) {
        if(t != null && t.isOk()) {
            NextAuthorizationActivity.invokeShowMessage(this.activity, "授权书模版定制成功");
            EventBus.getDefault().post(new AuthorizationFinishEvent());
        }
    }

    SaveSuccessSubscriber(NextAuthorizationActivity activity) {
        this.activity = activity;
    }

    final NextAuthorizationActivity activity;
}
