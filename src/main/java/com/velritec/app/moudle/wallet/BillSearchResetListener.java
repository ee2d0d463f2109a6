/*
 * Clears every bill search filter when the title bar's right button is tapped. The stored bill
 * type, start time and end time are set to null, the three picker labels and two input fields are
 * emptied, and a confirmation message is then shown through the activity.
 */
package com.velritec.app.moudle.wallet;

import android.widget.EditText;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.obratra.base.view.TitleLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * 重置所有筛选选项
 */
final class BillSearchResetListener implements TitleLayout.OnRightClickListener {
    final BillSearchActivity activity;

    @Override
    public final void onRightClick() {
        // The stored filter values and the visible labels are separate state, so each is cleared
        // on its own.
        BillSearchActivity.setBillType(this.activity, null);
        BillSearchActivity.setStartTime(this.activity, null);
        BillSearchActivity.setEndTime(this.activity, null);
        TextView textView = (TextView) this.activity.findCachedView(ViewIds.tv_inputtype);
        // The Kotlin intrinsics check throws if the cached lookup returns null, so a layout
        // lacking this view fails here.
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_inputtype");
        textView.setText("");
        TextView textView2 = (TextView) this.activity.findCachedView(ViewIds.tv_endtime);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_endtime");
        textView2.setText("");
        TextView textView3 = (TextView) this.activity.findCachedView(ViewIds.tv_startime);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_startime");
        textView3.setText("");
        ((EditText) this.activity.findCachedView(ViewIds.et_cellphone)).setText("");
        ((EditText) this.activity.findCachedView(ViewIds.et_order)).setText("");
        BillSearchActivity.showMessage(this.activity, "重置成功");
    }

    BillSearchResetListener(BillSearchActivity billSearchActivity) {
        this.activity = billSearchActivity;
    }
}
