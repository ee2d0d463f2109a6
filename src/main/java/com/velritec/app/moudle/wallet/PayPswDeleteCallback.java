/*
 * Handles the response to a bank card deletion sent from PayPswActivity. An ok response shows a
 * success toast, finishes DeleteBankCardActivity through ActivityStack, and then finishes this
 * activity. A response that is not ok, or a failure, clears the grid password so it can be entered
 * again.
 */
package com.velritec.app.moudle.wallet;

import com.jungly.gridpasswordview.GridPasswordView;
import com.velritec.app.ViewIds;
import com.velritec.app.http.BaseResponse;
import com.velritec.app.http.DefaultSubscriber;
import com.obratra.base.manager.ActivityStack;

/**
 * Result of deleting a bank card after the pay password was entered; clears the input on failure.
 */
public final class PayPswDeleteCallback extends DefaultSubscriber<BaseResponse> {
    final PayPswActivity activity;

    @Override
    public void onSuccess(BaseResponse data, int posttion) {
        // A null response counts as not ok and takes the clearing branch.
        if (data != null && data.isOk()) {
            PayPswActivity.showPasswordToast(activity, "删除银行卡成功");
            ActivityStack.getInstance().finishActivity(DeleteBankCardActivity.class);
            activity.finish();
        } else {
            ((GridPasswordView) activity.findCachedView(ViewIds.pswView)).clearPassword();
        }

    }

    @Override
    public void onFailure(String msg, int position) {
        // The base class handles the failure message first, and then the entered digits are
        // cleared.
        super.onFailure(msg, position);
        ((GridPasswordView) activity.findCachedView(ViewIds.pswView)).clearPassword();
    }

    PayPswDeleteCallback(PayPswActivity activity) {
        this.activity = activity;
    }
}
