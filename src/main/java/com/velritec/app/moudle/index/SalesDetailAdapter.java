/*
 * Binds one sales detail item to a list row, showing the product image, name, quantity and
 * formatted order amount. Each row view is reached through a Kotlin lazy that wraps one of the
 * lookup lambdas, so the holder's getView call runs only when that value is read. Glide loads the
 * product image into the logo view.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.datamodel.index.SalesDetailItemData;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SalesDetailAdapter extends BaseListAdapter<SalesDetailItemData> {

    public SalesDetailAdapter(Activity context, ArrayList<SalesDetailItemData> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }

    @Override
    public void bindItem(int position, BaseViewHolder viewHolder, SalesDetailItemData item) {
        Lazy logo = LazyKt.lazy(new SalesLogoLazy(viewHolder));
        Lazy title = LazyKt.lazy(new SalesTitleLookup(viewHolder));
        Lazy count = LazyKt.lazy(new SalesCountLookup(viewHolder));
        Lazy money = LazyKt.lazy(new SalesMoneyLookup(viewHolder));
        com.bumptech.glide.Glide.with(this.getContext()).load(item.getProductImage()).into((ImageView)logo.getValue());
        TextView textView = (TextView)title.getValue();
        textView.setText(item.getProductName());
        textView = (TextView)count.getValue();
        // The quantity sits between a fixed label and a unit, so a quantity of 3 shows as 商品件数：3件.
        textView.setText("商品件数：" + item.getQuantity() + "件");
        textView = (TextView)money.getValue();
        StringBuilder moneyText = new StringBuilder();
        moneyText.append("商品金额：");
        // The order amount goes through AppUtils.formatMoney before the 元 suffix is added.
        moneyText.append(AppUtils.Companion.formatMoney(item.getOrderAmount()));
        moneyText.append("元");
        textView.setText(moneyText.toString());
    }
}
