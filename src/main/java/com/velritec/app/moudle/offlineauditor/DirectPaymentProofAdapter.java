/*
 * Binds each direct payment proof row. It shows the proof's formatted creation time and memo,
 * clears three image views and loads the proof's first pictures into them with Glide. Each image
 * view also gets its own click listener. Views are fetched lazily from the row's view holder, and
 * the static property references are handed to the image listeners with their lazies.
 */
package com.velritec.app.moudle.offlineauditor;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velritec.app.R;
import com.velritec.app.datamodel.offlineauditor.DirectPaymentProofs;
import com.velritec.app.datamodel.offlineauditor.Pictures;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Each row has a fixed strip of three image slots, so an item may hold any number of pictures but
 * at most three are drawn.
 */
public final class DirectPaymentProofAdapter extends BaseListAdapter<DirectPaymentProofs> {
   /**
    * Six property references in order: count text, image container, memo text and image views one
    * to three. convert reads entries 3 to 5 and passes them to the image click listeners.
    */
   static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DirectPaymentProofAdapter.class), "tv_vaucher_count", "<v#0>")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DirectPaymentProofAdapter.class), "ll_vaucher_img", "<v#1>")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DirectPaymentProofAdapter.class), "tv_vaucher_describe", "<v#2>")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DirectPaymentProofAdapter.class), "iv_img1", "<v#3>")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DirectPaymentProofAdapter.class), "iv_img2", "<v#4>")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DirectPaymentProofAdapter.class), "iv_img3", "<v#5>"))};

   /**
    * layoutResId is the row layout and must contain every id that convert looks up.
    */
   public DirectPaymentProofAdapter(Activity context, List<DirectPaymentProofs> mDataList, int layoutResId) {
      super(context, mDataList, layoutResId);
   }

   @Override
   public void convert(int position, final BaseViewHolder viewHolder, final DirectPaymentProofs item) {
      // Each lookup is wrapped in a lazy, so a view is fetched from the holder the first time
      // getValue is called and reused for the rest of this call.
      final Lazy<View> tv_vaucher_count$delegate = LazyKt.lazy(new Function0<View>() {
         @Override
         public View invoke() {
            return viewHolder.getView(R.id.tv_vaucher_count);
         }
      });
      LazyKt.lazy(new Function0<View>() {
         @Override
         public View invoke() {
            return viewHolder.getView(R.id.ll_vaucher_img);
         }
      });
      final Lazy<View> tv_vaucher_describe$delegate = LazyKt.lazy(new Function0<View>() {
         @Override
         public View invoke() {
            return viewHolder.getView(R.id.tv_vaucher_describe);
         }
      });
      // Each image lazy is paired with the property reference for the same slot, and the slot's
      // click listener receives both.
      final Lazy<View> iv_vaucher1$delegate = LazyKt.lazy(new Function0<View>() {
         @Override
         public View invoke() {
            return viewHolder.getView(R.id.iv_img1);
         }
      });
      KProperty iv_vaucher1 = $$delegatedProperties[3];
      final Lazy<View> iv_vaucher2$delegate = LazyKt.lazy(new Function0<View>() {
         @Override
         public View invoke() {
            return viewHolder.getView(R.id.iv_img2);
         }
      });
      KProperty iv_vaucher2 = $$delegatedProperties[4];
      final Lazy<View> iv_vaucher3$delegate = LazyKt.lazy(new Function0<View>() {
         @Override
         public View invoke() {
            return viewHolder.getView(R.id.iv_img3);
         }
      });
      // The listeners below are set on every bind and replace those of an earlier item, so a tap
      // always carries the item currently bound.
      KProperty iv_vaucher3 = $$delegatedProperties[5];
      ((ImageView) iv_vaucher1$delegate.getValue()).setOnClickListener(new VoucherImage1ClickListener(this, item, iv_vaucher1$delegate, iv_vaucher1));
      ((ImageView) iv_vaucher2$delegate.getValue()).setOnClickListener(new VoucherImage2ClickListener(this, item, iv_vaucher2$delegate, iv_vaucher2));
      ((ImageView) iv_vaucher3$delegate.getValue()).setOnClickListener(new VoucherImage3ClickListener(this, item, iv_vaucher3$delegate, iv_vaucher3));
      // The count view receives the proof's formatted creation time.
      TextView countView = (TextView) tv_vaucher_count$delegate.getValue();
      countView.setText(AppUtils.Companion.formatDateTime(item.getCreateTime()));
      TextView describeView = (TextView) tv_vaucher_describe$delegate.getValue();
      // The memo is shown as the item holds it.
      describeView.setText(item.getMemo());
      // Pictures fill iv_img1 to iv_img3 in list order; a reused row is cleared first, and a list
      // of more than three shows its first three.
      ((ImageView) iv_vaucher1$delegate.getValue()).setImageDrawable(null);
      ((ImageView) iv_vaucher2$delegate.getValue()).setImageDrawable(null);
      ((ImageView) iv_vaucher3$delegate.getValue()).setImageDrawable(null);
      // Reassigned for each slot, so each request targets exactly one image view.
      RequestBuilder<Drawable> builder;
      // each image uses the default request options
      switch (Math.min(item.getPictures().size(), 3)) {
         // The count is clamped by min, so an empty list gives 0, which matches no case and leaves
         // all three slots blank. One picture loads only slot one.
         case 1:
            // Glide.with on the adapter's context ties each load to that context's lifecycle.
            builder = Glide.with(this.getContext()).load(((Pictures) item.getPictures().get(0)).getPictureUri());
            // Options are built by AppUtils from the default_app drawable.
            builder.apply(AppUtils.Companion.getRequestOptions(R.drawable.default_app));
            builder.into((ImageView) iv_vaucher1$delegate.getValue());
            break;
         // Two pictures: indexes 0 and 1 go to slots one and two, and slot three stays cleared.
         case 2:
            builder = Glide.with(this.getContext()).load(((Pictures) item.getPictures().get(0)).getPictureUri());
            builder.apply(AppUtils.Companion.getRequestOptions(R.drawable.default_app));
            builder.into((ImageView) iv_vaucher1$delegate.getValue());
            builder = Glide.with(this.getContext()).load(((Pictures) item.getPictures().get(1)).getPictureUri());
            builder.apply(AppUtils.Companion.getRequestOptions(R.drawable.default_app));
            builder.into((ImageView) iv_vaucher2$delegate.getValue());
            break;
         // Three or more pictures: indexes 0, 1 and 2 fill all three slots.
         case 3:
            builder = Glide.with(this.getContext()).load(((Pictures) item.getPictures().get(0)).getPictureUri());
            builder.apply(AppUtils.Companion.getRequestOptions(R.drawable.default_app));
            builder.into((ImageView) iv_vaucher1$delegate.getValue());
            builder = Glide.with(this.getContext()).load(((Pictures) item.getPictures().get(1)).getPictureUri());
            builder.apply(AppUtils.Companion.getRequestOptions(R.drawable.default_app));
            builder.into((ImageView) iv_vaucher2$delegate.getValue());
            builder = Glide.with(this.getContext()).load(((Pictures) item.getPictures().get(2)).getPictureUri());
            builder.apply(AppUtils.Companion.getRequestOptions(R.drawable.default_app));
            builder.into((ImageView) iv_vaucher3$delegate.getValue());
      }

   }
}
