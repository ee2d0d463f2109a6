/*
 * Wraps a view holder as a zero-argument function that returns its product_name TextView. Each
 * invoke() calls getView again rather than keeping the result.
 */
package com.velritec.app.moudle.discovery;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductNameView extends Lambda<TextView> implements Function0<TextView> {
   final BaseViewHolder host;

   @Override
   public final TextView invoke() {
      return (TextView)this.host.getView(R.id.product_name);
   }

   ProductNameView(BaseViewHolder holder) {
      super(0);
      this.host = holder;
   }
}
