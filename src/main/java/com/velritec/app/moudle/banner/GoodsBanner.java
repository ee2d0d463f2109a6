/*
 * Shows order line items as pages of a BaseBanner carousel. The base class holds the item list,
 * and createItemView builds one page per position by inflating a row layout and filling it from
 * the OrderDetail.ItemsBean at that index.
 */
package com.velritec.app.moudle.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.order.OrderDetail;
import com.velritec.app.util.AppUtils;
import com.obratra.base.banner.BaseBanner;
import com.obratra.base.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsBanner extends BaseBanner<OrderDetail.ItemsBean, GoodsBanner> {
    public GoodsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both arguments are required. A null context or attrs throws an exception here, after the
        // base constructor has already run.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    @Override
    public View createItemView(int position) {
        View inflater = View.inflate(this.context, R.layout.add_order_layout, null);
        ImageView ivLogo = (ImageView) inflater.findViewById(R.id.iv_logo);
        TextView tvProductName = (TextView) inflater.findViewById(R.id.tv_productName);
        TextView tvPrice = (TextView) inflater.findViewById(R.id.tv_price);
        TextView tvQuantity = (TextView) inflater.findViewById(R.id.tv_quantity);
        TextView tvSpec = (TextView) inflater.findViewById(R.id.tv_spec);

        View deliverView = inflater.findViewById(R.id.v_dliver);
        // The layout's delivery view stays hidden on every banner page.
        ViewUtils.hide(deliverView);

        AppUtils.Companion.loadImage(this.context, list.get(position).getProductImage(), ivLogo, R.drawable.default_app);

        tvProductName.setText(list.get(position).getProductName());
        // The quantity gets an x prefix, so a quantity of 3 shows as x3.
        tvQuantity.setText("x" + list.get(position).getQuantity());
        tvSpec.setText(list.get(position).getSize());
        // The sale price goes through the app's money formatter instead of being shown raw.
        tvPrice.setText(AppUtils.Companion.formatMoney(list.get(position).getSalePrice()));

        Intrinsics.checkExpressionValueIsNotNull(inflater, "inflater");
        return inflater;
    }
}
