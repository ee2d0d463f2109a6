/*
 * Kotlin Function0 that looks up the round photo view with id ci_photo in a captured
 * BaseViewHolder, so the lookup happens only when invoke is called.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.CircleImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeleteCirclePhotoLambda extends Lambda<CircleImageView> implements Function0<CircleImageView> {
    final BaseViewHolder holder;

    DeleteCirclePhotoLambda(BaseViewHolder baseViewHolder) {
        super(0);
        this.holder = baseViewHolder;
    }

    @Override
    public final CircleImageView invoke() {
        // The cast assumes the ci_photo view in the row layout is a CircleImageView.
        return (CircleImageView) this.holder.getView(R.id.ci_photo);
    }
}
