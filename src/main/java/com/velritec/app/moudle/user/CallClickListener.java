/*
 * Click handler for the call row on the MyInfoActivity profile screen: it takes the host's
 * activity context and the shown user's cellphone and passes both to AppUtils.showCallPhoneDialog.
 */
package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

final class CallClickListener implements View.OnClickListener {
    final User user;
    final MyInfoActivity host;

    CallClickListener(MyInfoActivity activity, User user) {
        this.host = activity;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = MyInfoActivity.getActivity(this.host);
        Intrinsics.checkExpressionValueIsNotNull(activity, "context");
        // The Kotlin null check throws if the user has no cellphone, so no dialog opens with a
        // null number.
        String str = this.user.getCellphone();
        Intrinsics.checkExpressionValueIsNotNull(str, "data.cellphone");
        AppUtils.companion.showCallPhoneDialog(activity, str);
    }
}
