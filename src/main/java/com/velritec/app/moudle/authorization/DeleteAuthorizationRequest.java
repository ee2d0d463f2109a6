/*
 * Handles the reply to deleting an authorization letter. On success it shows a confirmation
 * message and posts an AuthorizationFinishEvent on the default EventBus so subscribers can react.
 */
package com.velritec.app.moudle.authorization;

import com.velritec.app.datamodel.authorization.AuthorizationFinishEvent;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;

import de.greenrobot.event.EventBus;

public final class DeleteAuthorizationRequest extends DefaultSubscriber<BaseResponse> {
	final NextAuthorizationActivity activity;

	@Override
	public void onSuccess(BaseResponse response, int reqType) {
		// A null or failed reply does nothing, so no message or event is sent.
		if (response != null && response.isOk()) {
			NextAuthorizationActivity.invokeShowMessage(activity, "删除授权书成功");
			EventBus.getDefault().post(new AuthorizationFinishEvent());
		}
	}

	DeleteAuthorizationRequest(NextAuthorizationActivity activity) {
		this.activity = activity;
	}
}
