/*
 * Wraps a view holder as a zero-argument function that returns its ll_product LinearLayout. Each
 * invoke() calls getView again rather than keeping the result.
 */
package com.velritec.app.moudle.discovery;

import android.widget.LinearLayout;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductLayout extends Lambda<LinearLayout> implements Function0<LinearLayout> {
   final BaseViewHolder host;

   @Override
   public final LinearLayout invoke() {
      return (LinearLayout)this.host.getView(R.id.ll_product);
   }

   ProductLayout(BaseViewHolder holder) {
      super(0);
      this.host = holder;
   }
}
