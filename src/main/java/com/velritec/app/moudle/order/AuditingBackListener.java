/*
 * Finishes the auditing activity when the title bar's left button is pressed, with no confirmation
 * step.
 */
package com.velritec.app.moudle.order;

import com.obratra.base.view.TitleLayout;

final class AuditingBackListener implements TitleLayout.OnLeftClickListener {
    final AuditingActivity activity;

    @Override
    public final void onLeftClick() {
        this.activity.finish();
    }

    AuditingBackListener(AuditingActivity activity) {
        this.activity = activity;
    }
}
