/*
 * Opens the picture viewer when a payment proof image is tapped. The viewer gets the picture list
 * of the order's first payment proof and the tapped position.
 */
package com.velritec.app.moudle.offlineauditor;

import android.app.Activity;

import com.velritec.app.datamodel.discovery.Picture;
import com.velritec.app.datamodel.offlineauditor.PaymentProofs;
import com.velritec.app.moudle.publics.PicViewPageActivity;
import com.velritec.app.util.IntentHelper;
import com.velritec.app.view.ViewGroupPic;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class PaymentProofPicClickListener implements ViewGroupPic.OnPicClickListener {
    final OfflinePackageDetailActivity activity;

    PaymentProofPicClickListener(OfflinePackageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPicClick(int position) {
        // The context comes from the detail screen's getActivity helper; if it is null, the check
        // throws before the viewer opens.
        Activity context = OfflinePackageDetailActivity.getActivity(this.activity);
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Only the first proof is read, so the position indexes into that proof's pictures. The
        // proof list is expected to hold at least one entry once detail data has loaded.
        Object proof = OfflinePackageDetailActivity.getOfflineAuditorData(this.activity).getOrderPaymentProofs().get(0);
        Intrinsics.checkExpressionValueIsNotNull(proof, "offlineAuditorData.orderPaymentProofs[0]");
        List<Picture> pictures = ((PaymentProofs) proof).getPictures();
        Intrinsics.checkExpressionValueIsNotNull(pictures, "offlineAuditorData.orderPaymentProofs[0].pictures");
        IntentHelper.Companion.startActivityWithObjectPosition(context, pictures, position, PicViewPageActivity.class);
    }
}
