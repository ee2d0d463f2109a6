/*
 * Opens SimplePreviewActivity for a payment proof, passing its memo, the URIs of all its pictures
 * in their list order, and the position at which to start.
 */
package com.velritec.app.moudle.offlineauditor;

import android.content.Intent;

import com.velritec.app.activity.SimplePreviewActivity;
import com.velritec.app.datamodel.offlineauditor.DirectPaymentProofs;
import com.velritec.app.datamodel.offlineauditor.Pictures;
import com.obratra.base.adapter.ItemRemoveCallback;

import java.util.ArrayList;
import java.util.List;

final class VoucherPreviewClickListener implements ItemRemoveCallback<DirectPaymentProofs> {
    final CheckVoucherActivity activity;

    VoucherPreviewClickListener(CheckVoucherActivity checkVoucherActivity) {
        super();
        this.activity = checkVoucherActivity;
    }

    @Override
    public final void onItemClick(DirectPaymentProofs directPaymentProofs, int index, int size) {
        final Intent startIntent = new Intent(this.activity, SimplePreviewActivity.class);
        // The third parameter, named size, is the start position: the image click listeners pass
        // 0, 1 or 2 here, and the view id in the second parameter is not used.
        startIntent.putExtra("index", size);
        // A null proof throws before any extra beyond "index" is added or any activity is started.
        if (directPaymentProofs == null) {
            throw new NullPointerException();
        }
        ArrayList arrayList;
        startIntent.putExtra("memo", directPaymentProofs.getMemo());
        List<Pictures> pictures = directPaymentProofs.getPictures();
        arrayList = new ArrayList<>();
        // URIs keep the list order, so with three pictures the index 2 selects the third URI.
        for (Pictures p1 : pictures) {
            arrayList.add(p1.getPictureUri());
        }
        // The raw ArrayList is stored through the Serializable overload of putExtra.
        startIntent.putExtra("urls", arrayList);
        this.activity.startActivity(startIntent);
    }
}
