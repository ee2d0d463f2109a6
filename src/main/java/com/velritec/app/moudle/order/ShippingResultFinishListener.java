package com.velritec.app.moudle.order;

import android.view.View;

/**
 * Finishes the shipping result activity when the view this listener is attached to is clicked.
 */
final class ShippingResultFinishListener implements View.OnClickListener {
    final ShippingResultActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    ShippingResultFinishListener(ShippingResultActivity activity) {
        this.activity = activity;
    }
}
