/*
 * Supplies a row's circular photo view to a Kotlin lazy delegate by looking up the ci_photo id in
 * the captured view holder.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.R;
import com.obratra.base.adapter.ViewHolder;
import com.obratra.base.view.CircleImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PhotoViewProvider extends Lambda<CircleImageView> implements Function0<CircleImageView>  {
    final ViewHolder holder;

    PhotoViewProvider(ViewHolder holder) {
        // Arity 0 matches Function0.
        super(0);
        this.holder = holder;
    }

    @Override public final CircleImageView invoke() {
        CircleImageView  ci_photo  =(CircleImageView) this.holder.findView(R.id.ci_photo);
        return ci_photo;
    }
}
