/*
 * Binds one user record row with avatar, nickname and a time chosen by the adapter's type.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velritec.app.R;
import com.velritec.app.datamodel.redpacket.AgentRpUserBean;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 记录列表适配器
 */
public final class AgentRpUserAdapter extends BaseListAdapter<AgentRpUserBean> {

    @Override
    public void convert(int viewType, BaseViewHolder viewHolder, AgentRpUserBean item) {
        // Each view is wrapped in a Lazy, so the holder lookup runs only when getValue is first
        // called; for a type other than the two cases the time view is never fetched. The
        // KProperty values come from $$delegatedProperties and are not used afterwards.
        Lazy head_photo$delegate = LazyKt.lazy(new HeadPhotoGetter(viewHolder));
        KProperty headPhotoProperty = $$delegatedProperties[0];
        Lazy tv_time$delegate = LazyKt.lazy(new TimeViewGetter(viewHolder));
        KProperty timeProperty = $$delegatedProperties[1];
        Lazy tv_name$delegate = LazyKt.lazy(new NameViewGetter(viewHolder));
        KProperty nameProperty = $$delegatedProperties[2];
        // "UNUSED" shows the creation time and "USED" the use time; any other type leaves the time
        // text untouched.
        if (Intrinsics.areEqual(this.type, "UNUSED")) {
            TextView tv_time = (TextView) tv_time$delegate.getValue();
            tv_time.setText(AppUtils.Companion.formatDateTime(item.getCreateTime()));
        } else if (Intrinsics.areEqual(this.type, "USED")) {
            TextView tv_time = (TextView) tv_time$delegate.getValue();
            tv_time.setText(AppUtils.Companion.formatDateTime(item.getUseTime()));
        }

        TextView tv_name = (TextView) tv_name$delegate.getValue();
        tv_name.setText(item.getUserNickName());
        // Glide loads the user photo into the head_photo view with request options built from the
        // default person drawable.
        RequestBuilder<Drawable> request = Glide.with(this.getContext()).load(item.getUserPhoto());
        request = request.apply(AppUtils.Companion.getRequestOptions(R.drawable.default_icon_person));
        request.into((ImageView) head_photo$delegate.getValue());
    }

    /**
     * Set once in the constructor and compared in convert to choose which time is shown.
     */
    private String type;

    public AgentRpUserAdapter(Activity activity, ArrayList<AgentRpUserBean> mDatas, String type, int layoutId) {
        super(activity, mDatas, layoutId);

        this.type = type;
    }

    /**
     * Property references for the three lazy views, in index order 0 head_photo, 1 tv_time, 2
     * tv_name, as read in convert.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AgentRpUserAdapter.class), "head_photo", "")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AgentRpUserAdapter.class), "tv_time", "")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AgentRpUserAdapter.class), "tv_name", ""))};
}
