/*
 * Click handler that switches the activity to mode one, keeping the two mode flags and their
 * checked views mutually exclusive.
 */
package com.velritec.app.moudle.authorization;

import android.view.View;

final class ModeOneClickListener implements View.OnClickListener {
	final NewAuthorizationActivity activity;
	@Override
	public final void onClick(View view) {
		// A click while mode one is already 1 does nothing, so repeated taps leave the state
		// unchanged.
		if (NewAuthorizationActivity.getModeOneState(activity) == 0) {
			NewAuthorizationActivity.setModeOneState(activity, 1);
			NewAuthorizationActivity.setModeTwoState(activity, 0);
			NewAuthorizationActivity.setModeOneChecked(activity, true);
			NewAuthorizationActivity.setModeTwoChecked(activity, false);
		}
	}

	ModeOneClickListener(NewAuthorizationActivity activity) {
		this.activity = activity;
	}
}
