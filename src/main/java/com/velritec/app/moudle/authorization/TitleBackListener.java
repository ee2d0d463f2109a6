/*
 * Title-bar left button handler that closes the activity with finish and saves nothing.
 */
package com.velritec.app.moudle.authorization;

import com.obratra.base.view.TitleLayout;

final class TitleBackListener implements TitleLayout.OnLeftClickListener {
	final NewAuthorizationActivity activity;

	@Override
	public final void onLeftClick() {
		activity.finish();
	}

	TitleBackListener(NewAuthorizationActivity activity) {
		this.activity = activity;
	}
}
