/*
 * Click handler that passes the tap straight to the activity's reset step, whichever view was
 * clicked.
 */
package com.velritec.app.moudle.authorization;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {
	final NewAuthorizationActivity activity;

	@Override
	public final void onClick(View view) {
		NewAuthorizationActivity.reset(activity);
	}

	ResetClickListener(NewAuthorizationActivity activity) {
		this.activity = activity;
	}
}
