package com.velritec.app.moudle.wallet;

import android.view.View;

import java.util.Map;

/**
 * "Next" button of {@link SetPayPasswordActivity}: resets or sets the pay password depending on the mode.
 */
final class NextStepClickListener implements View.OnClickListener {
    final SetPayPasswordActivity activity;

    @Override
    public final void onClick(View it) {
        // Null params mean the input was rejected, and no request is sent.
        Map params = SetPayPasswordActivity.getParams(activity);

        if (params != null) {
            // Reset mode picks the reset call. Otherwise the set call receives the same params.
            if (activity.isResetMode()) {
                SetPayPasswordActivity.invokeResetPayPassword(activity, params);
            } else {
                SetPayPasswordActivity.invokeSetPayPassword(activity, params);
            }
        }

    }

    NextStepClickListener(SetPayPasswordActivity activity) {
        this.activity = activity;
    }
}
