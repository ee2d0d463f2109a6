/*
 * Wraps a view holder as a zero-argument function that returns its group_pic view as a
 * ViewGroupPic. Each invoke() calls getView again rather than keeping the result.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import com.velritec.app.view.ViewGroupPic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GroupPicView extends Lambda<ViewGroupPic> implements Function0<ViewGroupPic> {
   final BaseViewHolder host;

   @Override
   public final ViewGroupPic invoke() {
      return (ViewGroupPic)this.host.getView(R.id.group_pic);
   }

   GroupPicView(BaseViewHolder holder) {
      super(0);
      this.host = holder;
   }
}
