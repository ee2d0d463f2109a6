/*
 * Supplies the tv_tag TextView of one RecyclerHolder as a Lazy initializer; TagListAdapter uses it
 * to show and style the tag name.
 */
package com.velritec.app.moudle.discovery;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.RecyclerHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TagTextLazy extends Lambda<TextView> implements Function0<TextView> {
   final RecyclerHolder holder;

   TagTextLazy(RecyclerHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final TextView invoke() {
      return (TextView)this.holder.getView(R.id.tv_tag);
   }
}
