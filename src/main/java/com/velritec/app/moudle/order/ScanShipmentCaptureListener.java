/*
 * When clicked, opens the barcode capture screen from the scan shipment activity and passes it the
 * value "scan".
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.view.View;

import com.velritec.app.moudle.zxing.view.CaptureActivity;
import com.velritec.app.util.IntentHelper;

final class ScanShipmentCaptureListener implements View.OnClickListener {
    final ScanShipmentActivity activity;

    @Override
    public final void onClick(View view) {
        // IntentHelper.Companion is the shared navigator whose helpers start activities with a
        // value attached.
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        Activity context = ScanShipmentActivity.getActivity(this.activity);
        navigator.startActivityWithValue(context, "scan", CaptureActivity.class);
    }

    ScanShipmentCaptureListener(ScanShipmentActivity activity) {
        this.activity = activity;
    }
}
