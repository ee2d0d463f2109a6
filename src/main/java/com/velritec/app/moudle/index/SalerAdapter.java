/*
 * Binds SalerItemData rows in a list adapter. For each row, convert resolves four TextViews from
 * the view holder through lazily evaluated getter objects. It then writes getSaler's nickname and
 * cellphone, the quantity and the formatted order amount into them. The static viewProperties
 * array holds Kotlin property references named after those four views, built once when the class
 * loads; convert reads entries 0 to 3 next to the matching Lazy values.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.widget.TextView;

import com.velritec.app.datamodel.index.SalerItemData;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.ArrayList;

public final class SalerAdapter extends com.obratra.base.adapter.BaseListAdapter<SalerItemData> {
    /**
     * Four entries, in the order title, collPhone, count, money; the indices read in convert
     * follow that order.
     */
    static final kotlin.reflect.KProperty[] viewProperties;

    @Override
    public void convert(int position, BaseViewHolder viewHolder, SalerItemData mData) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        kotlin.Lazy titleLazy = kotlin.LazyKt.lazy(new TvTitleGetter(viewHolder));
        kotlin.reflect.KProperty titleProperty = viewProperties[0];
        kotlin.Lazy collPhoneLazy = kotlin.LazyKt.lazy(new TvMemberCollPhoneGetter(viewHolder));
        kotlin.reflect.KProperty collPhoneProperty = viewProperties[1];
        kotlin.Lazy countLazy = kotlin.LazyKt.lazy(new TvCountGetter(viewHolder));
        kotlin.reflect.KProperty countProperty = viewProperties[2];
        kotlin.Lazy moneyLazy = kotlin.LazyKt.lazy(new TvMoneyGetter(viewHolder));
        kotlin.reflect.KProperty moneyProperty = viewProperties[3];
        TextView tv_title = (TextView)titleLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tv_title, "tv_title");
        // A null item throws NullPointerException. This check runs only after the title view is
        // resolved, and getSaler() must also be non-null.
        if (mData == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        tv_title.setText(mData.getSaler().getNickname());
        TextView tv_collPhone = (TextView)collPhoneLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tv_collPhone, "tv_collPhone");
        tv_collPhone.setText(mData.getSaler().getCellphone());
        TextView tv_count = (TextView)countLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tv_count, "tv_count");
        // The quantity is shown as plain digits; the order amount goes through AppUtils
        // formatMoney.
        tv_count.setText(String.valueOf(mData.getQuantity()));
        TextView tv_money = (TextView)moneyLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(tv_money, "tv_money");
        tv_money.setText(AppUtils.companion.formatMoney(mData.getOrderAmount()));
    }

    public SalerAdapter(Activity context, ArrayList<SalerItemData> dataList, int layoutId) {
        // These Kotlin parameter checks run only after the superclass constructor has already
        // received context and dataList.
        super(context, dataList, layoutId);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dataList, "mDataList");
    }

    static {
        // Each reference is created against SalerAdapter's Kotlin class and registered through
        // Reflection.property1 before it is stored.
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[4];
        kotlin.jvm.internal.PropertyReference1Impl titleReference = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SalerAdapter.class), "tv_title", "<v#0>");
        kotlin.jvm.internal.Reflection.property1(titleReference);
        properties[0] = titleReference;
        kotlin.jvm.internal.PropertyReference1Impl collPhoneReference = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SalerAdapter.class), "tv_collPhone", "<v#1>");
        kotlin.jvm.internal.Reflection.property1(collPhoneReference);
        properties[1] = collPhoneReference;
        kotlin.jvm.internal.PropertyReference1Impl countReference = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SalerAdapter.class), "tv_count", "<v#2>");
        kotlin.jvm.internal.Reflection.property1(countReference);
        properties[2] = countReference;
        kotlin.jvm.internal.PropertyReference1Impl moneyReference = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SalerAdapter.class), "tv_money", "<v#3>");
        kotlin.jvm.internal.Reflection.property1(moneyReference);
        properties[3] = moneyReference;
        viewProperties = properties;
    }

}
