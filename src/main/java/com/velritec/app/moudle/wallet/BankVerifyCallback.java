/*
 * Handles the bank verification reply. When the request succeeds and its data is true, it opens
 * BankVerifyCodeActivity with the same params map the form was submitted with. When the data is
 * false it shows a failure toast, and a failed or null response does nothing.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;

import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.ActivityNavigator;

import java.util.HashMap;

public final class BankVerifyCallback extends DefaultSubscriber<BaseRequset<Boolean>> {
    final HashMap params;
    final BankInfoActivity activity;

    BankVerifyCallback(BankInfoActivity activity, HashMap params) {
        super();
        this.activity = activity;
        // Kept so the submitted form values can be handed on to the next screen.
        this.params = params;
    }

    @Override
    public void onResponse(BaseRequset<Boolean> t, int requestCode) {
        if (t != null && t.isOks()) {
            if (t.getData().booleanValue()) {
                Activity context = BankInfoActivity.getActivity(this.activity);
                ActivityNavigator.Companion.startActivityWithMap(context, this.params, BankVerifyCodeActivity.class);
            } else {
                BankInfoActivity.showMessage(this.activity, "重置密码校验信息失败");
            }
        }

    }
}
