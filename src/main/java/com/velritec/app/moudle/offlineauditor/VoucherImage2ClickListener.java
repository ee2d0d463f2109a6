/*
 * Forwards a click on a payment proof's second image to the adapter's itemListener, passing the
 * proof, the image view's id and the position 1.
 */
package com.velritec.app.moudle.offlineauditor;

import android.view.View;
import android.widget.ImageView;

import com.velritec.app.datamodel.offlineauditor.DirectPaymentProofs;
import com.obratra.base.adapter.ItemRemoveCallback;

 final class VoucherImage2ClickListener implements View.OnClickListener {
    final DirectPaymentProofAdapter adapter;
    final DirectPaymentProofs proofs;
    final kotlin.Lazy imageLazy;
    final kotlin.reflect.KProperty property;

    VoucherImage2ClickListener(DirectPaymentProofAdapter directPaymentProofAdapter, DirectPaymentProofs directPaymentProofs, kotlin.Lazy lazy, kotlin.reflect.KProperty kProperty) {
        super();
        this.adapter = directPaymentProofAdapter;
        this.proofs = directPaymentProofs;
        this.imageLazy = lazy;
        this.property = kProperty;
    }

    @Override
    public final void onClick(View view) {
        ItemRemoveCallback itemRemoveCallback = this.adapter.itemListener;
        DirectPaymentProofs directPaymentProofs = this.proofs;
        // getValue computes the view through the lazy on first access and returns the same view
        // afterwards.
        ImageView iv_img2 = (ImageView) imageLazy.getValue();
        // Position 1 becomes the preview's "index" extra in VoucherPreviewClickListener, so the
        // preview opens at the proof's second picture.
        itemRemoveCallback.onItemClick(directPaymentProofs, iv_img2.getId(), 1);
    }
}
