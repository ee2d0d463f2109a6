/*
 * Supplies the v_diver view of one BaseViewHolder as a Lazy initializer, so an adapter such as
 * ArticleAdapter looks it up only when it first toggles the divider.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DividerViewLazy extends Lambda<View> implements Function0<View> {
   final BaseViewHolder holder;

   DividerViewLazy(BaseViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final View invoke() {
      return this.holder.getView(R.id.v_diver);
   }
}
