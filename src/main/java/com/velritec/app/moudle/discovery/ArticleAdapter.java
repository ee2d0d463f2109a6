/*
 * Binds one Article to a list row. The row's views are looked up lazily from the view holder. A
 * tag icon appears for two article types, then the cover image, title and formatted creation time
 * are filled in. The divider is hidden on the last row, and the read count is either shown or
 * hidden. The static property array names the six lazily found views, in the same order bindView
 * creates them.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Article;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ArticleAdapter extends BaseListAdapter<Article> {
   /**
    * Six property references, from index 0 to 5: logo, name, time, count, divider and tag,
    * matching the order of the lazy views in bindView.
    */
   static final KProperty[] viewDelegates;
   /**
    * Fixed at construction for all rows: true writes the read count into tv_num, false hides
    * tv_num.
    */
   private boolean showReadCount;

   static {
      KProperty[] properties = new KProperty[6];
      PropertyReference1Impl logoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "im_logo", "<v#0>");
      Reflection.property1(logoProperty);
      properties[0] = logoProperty;
      PropertyReference1Impl nameProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "tv_name", "<v#1>");
      Reflection.property1(nameProperty);
      properties[1] = nameProperty;
      PropertyReference1Impl timeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "tv_time", "<v#2>");
      Reflection.property1(timeProperty);
      properties[2] = timeProperty;
      PropertyReference1Impl numProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "tv_num", "<v#3>");
      Reflection.property1(numProperty);
      properties[3] = numProperty;
      PropertyReference1Impl dividerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "v_diver", "<v#4>");
      Reflection.property1(dividerProperty);
      properties[4] = dividerProperty;
      PropertyReference1Impl tagProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ArticleAdapter.class), "im_tag", "<v#5>");
      Reflection.property1(tagProperty);
      properties[5] = tagProperty;
      viewDelegates = properties;
   }

   public ArticleAdapter(Activity context, List<Article> mDataList, int layoutId, boolean showReadCount) {
      super(context, mDataList, layoutId);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
      this.showReadCount = showReadCount;
   }

   // Default-argument constructor: bit 8 of the mask selects the default for showReadCount.
   public ArticleAdapter(Activity context, List dataList, int layoutId, boolean showReadCount, int mask, DefaultConstructorMarker marker) {
      // The default is true. A mask with the 8 bit gives true whatever showReadCount was passed,
      // and a mask without it keeps the passed value.
      this(context, dataList, layoutId, (mask & 8) != 0 ? true : showReadCount);
   }

   @Override
   public void bindView(int position, BaseViewHolder viewHolder, Article item) {
      Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
      Intrinsics.checkParameterIsNotNull(item, "item");
      // Each Lazy runs its lookup at most once, on its first getValue, and only for views this
      // call touches. New Lazy objects are made on every bind, so no view is cached across rows.
      Lazy logoView = LazyKt.lazy(new LazyLogoView(viewHolder));
      KProperty logoProperty = viewDelegates[0];
      Lazy nameView = LazyKt.lazy(new LazyNameView(viewHolder));
      KProperty nameProperty = viewDelegates[1];
      Lazy timeView = LazyKt.lazy(new TimeTextLazy2(viewHolder));
      KProperty timeProperty = viewDelegates[2];
      Lazy numView = LazyKt.lazy(new NumTextLazy(viewHolder));
      KProperty numProperty = viewDelegates[3];
      Lazy dividerView = LazyKt.lazy(new DividerViewLazy(viewHolder));
      KProperty dividerProperty = viewDelegates[4];
      Lazy tagView = LazyKt.lazy(new LazyTagView(viewHolder));
      KProperty tagProperty = viewDelegates[5];
      // Hidden first because rows are reused. A tag made visible for an earlier article must not
      // carry over to one whose type matches neither case.
      ViewUtils.gone((View) tagView.getValue());
      String articleType = item.getArticleType();
      if(articleType != null) {
         // The hashCode switch only narrows the choice. Each case confirms with equals, so a
         // different string with a colliding hash still shows no tag.
         switch(articleType.hashCode()) {
         case -1920172438:
            if(articleType.equals("MERCHANTS_RECRUIT")) {
               ViewUtils.visible((View) tagView.getValue());
               ((ImageView) tagView.getValue()).setImageResource(R.drawable.icon_top_investment);
            }
            break;
         case -1618498792:
            if(articleType.equals("STICK_MESSAGE")) {
               ViewUtils.visible((View) tagView.getValue());
               ((ImageView) tagView.getValue()).setImageResource(R.drawable.icon_top_bulletin);
            }
         }
      }

      Activity activity = this.getContext();
      String articleImage = item.getArticleImage();
      ImageView logoImage = (ImageView)logoView.getValue();
      AppUtils.Companion.loadImage(activity, articleImage, logoImage, R.drawable.default_app);
      ((TextView) nameView.getValue()).setText(item.getTitle());
      TextView timeText = (TextView)timeView.getValue();
      timeText.setText(AppUtils.Companion.formatTime(item.getCreateTime()));
      // With 3 items only position 2 equals size - 1, so only that row loses its divider. The else
      // branch restores the divider when a reused row lands anywhere else.
      if(position == this.getDataList().size() - 1) {
         ViewUtils.gone((View) dividerView.getValue());
      } else {
         ViewUtils.visible((View) dividerView.getValue());
      }

      if(this.showReadCount) {
         ((TextView) numView.getValue()).setText(String.valueOf(item.getReadUserNum()));
      } else {
         ViewUtils.gone((View) numView.getValue());
      }

   }
}
