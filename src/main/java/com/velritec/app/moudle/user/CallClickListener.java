package com.velritec.app.moudle.user;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Offers to call the displayed user's cellphone. A null cellphone throws at the check before any
 * dialog opens.
 */
final class CallClickListener implements View.OnClickListener {
    final User user;
    final MyInfoActivity host;

    CallClickListener(MyInfoActivity paramMyInfoActivity, User paramUser) {
        this.host = paramMyInfoActivity;
        this.user = paramUser;
    }

    @Override
    public final void onClick(View paramView) {
        Activity localActivity = MyInfoActivity.getActivity(this.host);
        Intrinsics.checkExpressionValueIsNotNull(localActivity, "context");
        String str = this.user.getCellphone();
        Intrinsics.checkExpressionValueIsNotNull(str, "data.cellphone");
        AppUtils.companion.showCallPhoneDialog(localActivity, str);
    }
}
