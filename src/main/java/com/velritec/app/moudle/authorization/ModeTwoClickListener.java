/*
 * Click handler that switches the activity to mode two, keeping the two mode flags and their
 * checked views mutually exclusive.
 */
package com.velritec.app.moudle.authorization;

import android.view.View;

final class ModeTwoClickListener implements View.OnClickListener {
	final NewAuthorizationActivity activity;
	@Override
	public final void onClick(View view) {
		// A click while mode two is already 1 does nothing, so repeated taps leave the state
		// unchanged.
		if (NewAuthorizationActivity.getModeTwoState(activity) == 0) {
			NewAuthorizationActivity.setModeTwoState(activity, 1);
			NewAuthorizationActivity.setModeOneState(activity, 0);
			NewAuthorizationActivity.setModeTwoChecked(activity, true);
			NewAuthorizationActivity.setModeOneChecked(activity, false);
		}
	}

	ModeTwoClickListener(NewAuthorizationActivity activity) {
		this.activity = activity;
	}
}
