/*
 * Opens PicViewPageActivity from the adapter's Activity, passing the full picture list of one
 * payment proof and the index of the tapped picture.
 */
package com.velritec.app.moudle.order;

import com.velritec.app.datamodel.order.PaymentProofs;
import com.velritec.app.moudle.publics.PicViewPageActivity;
import com.velritec.app.util.IntentHelper;
import com.velritec.app.view.ViewGroupPic;

class PicClickListener implements ViewGroupPic.OnItemClickListener {

    final PaymentProofAdapter adapter;
    final PaymentProofs proofs;

    PicClickListener(PaymentProofAdapter paymentProofAdapter, PaymentProofs item) {
        this.adapter = paymentProofAdapter;
        this.proofs = item;
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from ViewGroupPic and is passed on unchanged.
        IntentHelper.Companion.startActivityWithObjectPosition(adapter.getActivity(), proofs.getPictures(), position, PicViewPageActivity.class);
    }
}
