/*
 * Radio-button listener for the third text-size choice. When rb_3 becomes checked, it unchecks
 * rb_1, rb_2, rb_4 and rb_5 and sets the activity's text size to 14, so the five buttons act as
 * one exclusive group.
 */
package com.velritec.app.moudle.authorization;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.velritec.app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class Rb3SelectListener implements CompoundButton.OnCheckedChangeListener {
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

            RadioButton rb_1 = (RadioButton) activity.findCachedView(ViewIds.rb_1);
            Intrinsics.checkExpressionValueIsNotNull(rb_1, "rb_1");
            rb_1.setChecked(false);

            RadioButton rb_4 = (RadioButton) activity.findCachedView(ViewIds.rb_4);
            Intrinsics.checkExpressionValueIsNotNull(rb_4, "rb_4");
            rb_4.setChecked(false);

            RadioButton rb_5 = (RadioButton) activity.findCachedView(ViewIds.rb_5);
            Intrinsics.checkExpressionValueIsNotNull(rb_5, "rb_5");
            rb_5.setChecked(false);

            // 14 belongs to rb_3; the others use 10, 12, 16 and 20.
            NewAuthorizationActivity.setTextSize(activity, 14);
        }
    }

    Rb3SelectListener(NewAuthorizationActivity activity) {
        this.activity = activity;
    }
}
