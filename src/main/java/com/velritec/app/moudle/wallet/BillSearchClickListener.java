/*
 * Opens the bill search screen from the title bar's right button, using the bill screen's activity
 * as the context passed to IntentHelper. The bill list itself is left unchanged.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;

import com.velritec.app.util.IntentHelper;
import com.obratra.base.view.TitleLayout;
import kotlin.jvm.internal.Intrinsics;

final class BillSearchClickListener implements TitleLayout.OnRightClickListener {
    final BillActivity activity;

    BillSearchClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRightClick() {
        Activity context = BillActivity.getActivity(activity);
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        IntentHelper.Companion.startActivity(context, BillSearchActivity.class);
    }
}
