/*
 * Handles the reply listing the authorization levels. On a successful, non-empty result it appends
 * the entries to the activity's attribute list, sizes the adapter's check array to match, redraws,
 * and then tells the activity the attributes are loaded.
 */
package com.velritec.app.moudle.authorization;

import com.velritec.app.datamodel.authorization.AuthorAttributesData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

import java.util.List;

public final class AuthorizationListRequest extends DefaultSubscriber<BaseRequset<List<AuthorAttributesData>>> {
	final NewAuthorizationActivity activity;

	@Override
	public void onSuccess(BaseRequset<List<AuthorAttributesData>> response, int reqType) {
		// An empty list leaves everything untouched, so onAttributesLoaded is not called.
		if (response != null && response.isOk() && !response.getData().isEmpty()) {
			NewAuthorizationActivity.getAuthorAttributes(activity).addAll(response.getData());
			// resetChecked must follow addAll so the check array covers the new rows before they
			// are bound.
			NewAuthorizationActivity.getAdapter(activity).resetChecked();
			NewAuthorizationActivity.getAdapter(activity).refresh();
			NewAuthorizationActivity.onAttributesLoaded(activity);
		}
	}

	AuthorizationListRequest(NewAuthorizationActivity activity) {
		this.activity = activity;
	}
}
