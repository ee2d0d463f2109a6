/*
 * Supplies the expand_text_view view of one BaseViewHolder, cast to ExpandableTextView, as a Lazy
 * initializer. A view of another type under that id would throw ClassCastException.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.ExpandableTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExpandableTextLazy extends Lambda<ExpandableTextView> implements Function0<ExpandableTextView> {
   final BaseViewHolder holder;

   ExpandableTextLazy(BaseViewHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final ExpandableTextView invoke() {
      return (ExpandableTextView)this.holder.getView(R.id.expand_text_view);
   }
}
