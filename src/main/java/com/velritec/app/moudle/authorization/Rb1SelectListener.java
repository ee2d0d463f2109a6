/*
 * Radio-button listener for the first text-size choice. When rb_1 becomes checked, it unchecks
 * rb_2 through rb_5 and sets the activity's text size to 10, so the five buttons act as one
 * exclusive group.
 */
package com.velritec.app.moudle.authorization;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.velritec.app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class Rb1SelectListener implements CompoundButton.OnCheckedChangeListener {
    final NewAuthorizationActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the others fires their listeners with false, which this guard ignores, so no
        // loop arises.
        if (isChecked) {
            RadioButton rb_2 = (RadioButton) activity.findCachedView(ViewIds.rb_2);
            // Throws a Kotlin null error if the cached view is missing.
            Intrinsics.checkExpressionValueIsNotNull(rb_2, "rb_2");
            rb_2.setChecked(false);

            RadioButton rb_3 = (RadioButton) activity.findCachedView(ViewIds.rb_3);
            Intrinsics.checkExpressionValueIsNotNull(rb_3, "rb_3");
            rb_3.setChecked(false);

            RadioButton rb_4 = (RadioButton) activity.findCachedView(ViewIds.rb_4);
            Intrinsics.checkExpressionValueIsNotNull(rb_4, "rb_4");
            rb_4.setChecked(false);

            RadioButton rb_5 = (RadioButton) activity.findCachedView(ViewIds.rb_5);
            Intrinsics.checkExpressionValueIsNotNull(rb_5, "rb_5");
            rb_5.setChecked(false);

            // 10 belongs to rb_1; rb_2 to rb_5 use 12, 14, 16 and 20.
            NewAuthorizationActivity.setTextSize(activity, 10);
        }
    }

    Rb1SelectListener(NewAuthorizationActivity activity) {
        this.activity = activity;
    }
}
