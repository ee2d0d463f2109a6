/*
 * Supplies the tv_num TextView of one BaseViewHolder as a Lazy initializer; ArticleAdapter uses it
 * to fill or hide the read count.
 */
package com.velritec.app.moudle.discovery;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NumTextLazy extends Lambda<TextView> implements Function0<TextView> {
   final BaseViewHolder holder;

   NumTextLazy(BaseViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final TextView invoke() {
      return (TextView)this.holder.getView(R.id.tv_num);
   }
}
