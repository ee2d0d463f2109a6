/*
 * Radio-button listener for the fifth text-size choice. When rb_5 becomes checked, it unchecks the
 * other four buttons and sets the activity's text size to 20, keeping one choice active.
 */
package com.velritec.app.moudle.authorization;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.velritec.app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class Rb5SelectListener implements CompoundButton.OnCheckedChangeListener {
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

			RadioButton rb_4 = (RadioButton)activity.findCachedView(ViewIds.rb_4);
			Intrinsics.checkExpressionValueIsNotNull(rb_4,"rb_4");
			rb_4.setChecked(false);

			RadioButton rb_1 = (RadioButton)activity.findCachedView(ViewIds.rb_1);
			Intrinsics.checkExpressionValueIsNotNull(rb_1,"rb_1");
			rb_1.setChecked(false);

			// 20 belongs to rb_5; the others use 10, 12, 14 and 16.
			NewAuthorizationActivity.setTextSize(activity, 20);
		}
	}

	Rb5SelectListener(NewAuthorizationActivity activity) {
		this.activity = activity;
	}
}
