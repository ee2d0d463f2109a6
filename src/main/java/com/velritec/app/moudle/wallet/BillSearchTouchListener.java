/*
 * Slides the activity's linearLayout panel down when a touch on the attached view ends.
 */
package com.velritec.app.moudle.wallet;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.velritec.app.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class BillSearchTouchListener implements View.OnTouchListener {
    final BillSearchActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkExpressionValueIsNotNull(motionEvent, "event");
        // Action 1 is MotionEvent.ACTION_UP, so the panel moves once, at the end of a gesture, not
        // on each down or move event.
        if (motionEvent.getAction() == 1) {
            BillSearchActivity billSearchActivity = this.activity;
            LinearLayout linearLayout = (LinearLayout) billSearchActivity.findCachedView(ViewIds.linearLayout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "linearLayout");
            BillSearchActivity.animatePanelDown(billSearchActivity, linearLayout);
        }
        // Returning true consumes every event, so the view's own touch handling never runs.
        return true;
    }

    BillSearchTouchListener(BillSearchActivity billSearchActivity) {
        this.activity = billSearchActivity;
    }
}
