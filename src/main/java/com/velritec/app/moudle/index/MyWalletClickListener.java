/*
 * Opens the wallet screen, starting it from the index fragment's host activity.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;

import com.velritec.app.moudle.wallet.MyWalletActivity;
import com.velritec.app.util.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

final class MyWalletClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.activity;
        // A null host activity makes this check throw, so the start call is never reached.
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        IntentHelper.Companion.startActivity(activity, MyWalletActivity.class);
    }

    MyWalletClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
