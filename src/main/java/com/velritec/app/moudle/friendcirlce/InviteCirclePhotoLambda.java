/*
 * Kotlin Function0 that looks up the round photo view with id ci_photo in a captured
 * ItemViewHolder, so the lookup happens only when invoke is called.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.R;
import com.obratra.base.adapter.ItemViewHolder;
import com.obratra.base.view.CircleImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InviteCirclePhotoLambda extends Lambda<CircleImageView> implements Function0<CircleImageView> {
    final ItemViewHolder holder;

    InviteCirclePhotoLambda(ItemViewHolder itemViewHolder) {
        super(0);
        this.holder = itemViewHolder;
    }

    @Override
    public final CircleImageView invoke() {
        // The cast assumes the ci_photo view in the item layout is a CircleImageView.
        return (CircleImageView) this.holder.getView(R.id.ci_photo);
    }
}
