/*
 * Wraps a view holder as a zero-argument function that returns its im_product ImageView. Each
 * invoke() calls getView again rather than keeping the result.
 */
package com.velritec.app.moudle.discovery;

import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProductImageView extends Lambda<ImageView> implements Function0<ImageView> {
   final BaseViewHolder host;

   @Override
   public final ImageView invoke() {
      return (ImageView)this.host.getView(R.id.im_product);
   }

   ProductImageView(BaseViewHolder holder) {
      super(0);
      this.host = holder;
   }
}
