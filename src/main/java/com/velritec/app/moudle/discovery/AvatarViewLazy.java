/*
 * Supplies the ci_person view of one view holder, cast to CircleImageView, as a Lazy initializer.
 * The holder is fixed at construction, and the lookup runs each time invoke is called.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.CircleImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AvatarViewLazy extends Lambda<CircleImageView> implements Function0<CircleImageView> {
   final BaseViewHolder holder;

   AvatarViewLazy(BaseViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final CircleImageView invoke() {
      return (CircleImageView)this.holder.getView(R.id.ci_person);
   }
}
