/*
 * Radio-button listener for the fourth text-size choice. When rb_4 becomes checked, it unchecks
 * the other four buttons and sets the activity's text size to 16, keeping one choice active.
 */
package com.velritec.app.moudle.authorization;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.velritec.app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class Rb4SelectListener implements CompoundButton.OnCheckedChangeListener {
	final NewAuthorizationActivity activity;
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking the others fires their listeners with false, which this guard ignores, so no
		// loop arises.
		if (isChecked) {
			RadioButton rb_2 = (RadioButton)activity.findCachedView(ViewIds.rb_2);
			// Throws a Kotlin null error if the cached view is missing.
			Intrinsics.checkExpressionValueIsNotNull(rb_2,"rb_2");
			rb_2.setChecked(false);

			RadioButton rb_3 = (RadioButton)activity.findCachedView(ViewIds.rb_3);
			Intrinsics.checkExpressionValueIsNotNull(rb_3,"rb_3");
			rb_3.setChecked(false);

			RadioButton rb_1 = (RadioButton)activity.findCachedView(ViewIds.rb_1);
			Intrinsics.checkExpressionValueIsNotNull(rb_1,"rb_1");
			rb_1.setChecked(false);

			RadioButton rb_5 = (RadioButton)activity.findCachedView(ViewIds.rb_5);
			Intrinsics.checkExpressionValueIsNotNull(rb_5,"rb_5");
			rb_5.setChecked(false);

			// 16 belongs to rb_4; the others use 10, 12, 14 and 20.
			NewAuthorizationActivity.setTextSize(activity, 16);
		}
	}

	Rb4SelectListener(NewAuthorizationActivity activity) {
		this.activity = activity;
	}
}
