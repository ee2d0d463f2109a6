/*
 * A zero-argument Kotlin function that looks up the ci_photo view in the given view holder each
 * time it is invoked and returns it as a CircleImageView.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.CircleImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CircleImageLazy extends Lambda<CircleImageView> implements Function0<CircleImageView> {

    final BaseViewHolder holder;

    @Override
    public final CircleImageView invoke() {
        return (CircleImageView) this.holder.findView(R.id.ci_photo);
    }

    CircleImageLazy(BaseViewHolder viewHolder) {
        // An arity of 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.holder = viewHolder;
    }
}
