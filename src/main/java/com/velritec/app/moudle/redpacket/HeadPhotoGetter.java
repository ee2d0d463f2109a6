/*
 * Looks up the head_photo view in a row holder and casts it to CircleImageView; AgentRpUserAdapter
 * wraps it in a Lazy, so the lookup runs on first use only.
 */
package com.velritec.app.moudle.redpacket;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.CircleImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HeadPhotoGetter extends Lambda<CircleImageView> implements Function0<CircleImageView> {
    final BaseViewHolder holder;

    @Override
    public final CircleImageView invoke() {
        return (CircleImageView) this.holder.getView(R.id.head_photo);
    }

    HeadPhotoGetter(BaseViewHolder holder) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.holder = holder;
    }
}
