/*
 * A no-argument function that looks up the tv_cellphone TextView in its BaseViewHolder each time
 * it is invoked, so the lookup happens at call time rather than at construction.
 */
package com.velritec.app.moudle.index;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CellphoneViewProvider extends Lambda<TextView> implements Function0<TextView> {
   final BaseViewHolder holder;

   @Override
   public final TextView invoke() {
      return (TextView)this.holder.getView(R.id.tv_cellphone);
   }

   CellphoneViewProvider(BaseViewHolder holder) {
      super(0);
      this.holder = holder;
   }
}
