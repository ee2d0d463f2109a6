/*
 * Binds one TagList to a recycler row, treating tags with userId 0 as system tags and all others
 * as the user's own. System tags get a badge from StatusBadge, white text and no delete icon. User
 * tags get a gray outlined background, darker text and a visible delete icon. Every row then
 * passes through bindDeleteView with its delete icon.
 */
package com.velritec.app.moudle.discovery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.util.StatusBadge;
import com.obratra.base.adapter.BaseRecyclerAdapter;
import com.obratra.base.adapter.RecyclerHolder;
import com.obratra.base.util.ViewUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TagListAdapter extends BaseRecyclerAdapter<TagList> {
   /**
    * Two property references naming the lazily found views: tv_name at index 0 and im_delete at
    * index 1.
    */
   static final KProperty[] $$delegatedProperties;

   static {
      KProperty[] properties = new KProperty[2];
      PropertyReference1Impl nameProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TagListAdapter.class), "tv_name", "<v#0>");
      Reflection.property1(nameProperty);
      properties[0] = nameProperty;
      PropertyReference1Impl deleteProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TagListAdapter.class), "im_delete", "<v#1>");
      Reflection.property1(deleteProperty);
      properties[1] = deleteProperty;
      $$delegatedProperties = properties;
   }

   public TagListAdapter(List<TagList> mValueList, int layoutId) {
      super(mValueList, layoutId);
      Intrinsics.checkParameterIsNotNull(mValueList, "mValueList");
   }

   @Override
   public void bindItem(final TagList itemValue, final int position, RecyclerHolder recyclerHolder) {
      Intrinsics.checkParameterIsNotNull(itemValue, "itemValue");
      Intrinsics.checkParameterIsNotNull(recyclerHolder, "recyclerHolder");
      // Views are found on their first getValue and cached only for this call.
      Lazy nameView = LazyKt.lazy(new TagTextLazy(recyclerHolder));
      KProperty nameProperty = $$delegatedProperties[0];
      Lazy deleteView = LazyKt.lazy(new LazyDeleteView(recyclerHolder));
      KProperty deleteProperty = $$delegatedProperties[1];
      ((TextView) nameView.getValue()).setText(itemValue.getTagName());
      // Each branch sets the delete icon's visibility one way or the other. A reused row that
      // switches between system and user tag therefore never keeps the old state.
      if(itemValue.getUserId() == 0) {
         // StatusBadge gets the row position rather than any field of the tag.
         StatusBadge.bindStatus((TextView) nameView.getValue(), position);
         TextView systemTagView = (TextView)nameView.getValue();
         Context systemContext = recyclerHolder.getContext();
         Intrinsics.checkExpressionValueIsNotNull(systemContext, "recyclerHolder.context");
         systemTagView.setTextColor(systemContext.getResources().getColor(R.color.white_nor));
         ViewUtils.gone((View) deleteView.getValue());
      } else {
         ViewUtils.visible((View) deleteView.getValue());
         ((TextView) nameView.getValue()).setBackgroundResource(R.drawable.bg_gray_stroke);
         TextView userTagView = (TextView)nameView.getValue();
         Context userContext = recyclerHolder.getContext();
         Intrinsics.checkExpressionValueIsNotNull(userContext, "recyclerHolder.context");
         userTagView.setTextColor(userContext.getResources().getColor(R.color.text_color_1));
      }

      // Called for both kinds of tag, including system tags whose icon is hidden.
      this.bindDeleteView(itemValue, position, (ImageView) deleteView.getValue());
   }
}
