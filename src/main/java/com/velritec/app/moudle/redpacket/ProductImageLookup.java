package com.velritec.app.moudle.redpacket;

import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Looks up the product image view in the holder on first use
final class ProductImageLookup extends Lambda<ImageView> implements Function0<ImageView> {
   final BaseViewHolder host;

   @Override
   public final ImageView invoke() {
      // Looks up R.id.product_img on every call. The cast throws if that view is not an ImageView.
      return (ImageView)this.host.getView(R.id.product_img);
   }

   ProductImageLookup(BaseViewHolder holder) {
      super(0);
      this.host = holder;
   }
}
