/*
 * Shows a fixed explanatory dialog with a single button, and that button is tinted with the app
 * colour.
 */
package com.velritec.app.moudle.index;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velritec.app.R;

import kotlin.jvm.internal.Intrinsics;

final class RefundHintClickListener implements View.OnClickListener {
    final IndexFragment fragment;

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.activity);
        builder.setTitle("待回款：指发货就能回款的货款金额。");
        builder.setMessage("详解：发货订单中能回款的包含实物订单及代发货订单。");
        builder.setPositiveButton("我知道了", null);
        AlertDialog dialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(fath\u2026                .create()");
        // An AlertDialog's buttons exist only once the dialog is shown, so the colour is applied
        // after show(). Here -1 is DialogInterface.BUTTON_POSITIVE, the only button added above,
        // and its null listener means a tap just closes the dialog.
        dialog.show();
        dialog.getButton(-1).setTextColor(this.fragment.getResources().getColor(R.color.app_color));
    }

    RefundHintClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
