/*
 * Click handler for the superior row: it opens another MyInfoActivity showing the shown user's
 * superior, passing the superior's user id as a string value.
 */
package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

final class SuperiorClickListener implements View.OnClickListener {
    final User user;
    final MyInfoActivity host;

    SuperiorClickListener(MyInfoActivity activity, User user) {
        this.host = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        // With no superior, the click does nothing.
        if (this.user.getSuperior() != null) {
            User currentUser = MbbApplication.companion.getAppContext().getCurrentUser();
            // A missing logged-in user throws a NullPointerException through the Kotlin helper.
            if (currentUser == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            long l1 = currentUser.getUserId();
            User user = this.user.getSuperior();
            Intrinsics.checkExpressionValueIsNotNull(user, "data.superior");
            long l2 = user.getUserId();
            // Nothing opens when the superior is the logged-in user; bindUser uses the same test
            // to show the arrow.
            if (l1 != l2) {
                Activity activity = MyInfoActivity.getActivity(this.host);
                Intrinsics.checkExpressionValueIsNotNull(activity, "context");
                user = this.user.getSuperior();
                Intrinsics.checkExpressionValueIsNotNull(user, "data.superior");
                // The long id becomes a string for the intent, so id 42 is sent as "42".
                IntentHelper.Companion.startActivityWithValue(activity, "" + String.valueOf(user.getUserId()), MyInfoActivity.class);
            }
        }
    }
}
