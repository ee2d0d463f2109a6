/*
 * Fills one list row per Stockbillitems record for BaseListAdapter. It looks up the row's views
 * through the holder, then writes the signed quantity with an in or out icon and the reason text.
 * It also writes an order code whose prefix depends on the reason code, the product name, the
 * formatted creation time, the size and an inventory-type tag. Each call sets every view it
 * touches, and it shows or hides the order-code view again on every bind.
 */
package com.velritec.app.moudle.stock;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.stock.Stockbillitems;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;

import java.util.List;

public class StockBillAdapter extends BaseListAdapter<Stockbillitems> {
    @Override
    public void convert(int position, BaseViewHolder viewHolder, Stockbillitems item) {
        ImageView tagImage = (ImageView) viewHolder.getView(R.id.iv_tag);
        TextView stockNameView = (TextView) viewHolder.getView(R.id.tv_stockname);
        TextView orderIdView = (TextView) viewHolder.getView(R.id.tv_orderid);
        TextView createTimeView = (TextView) viewHolder.getView(R.id.tv_createTime);
        TextView specView = (TextView) viewHolder.getView(R.id.tv_spec);
        TextView tagView = (TextView) viewHolder.getView(R.id.tv_tag);
        TextView physicalsView = (TextView) viewHolder.getView(R.id.tv_physicals);
        TextView nameView = (TextView) viewHolder.getView(R.id.tv_name);
        // a positive quantity is stock coming in, otherwise stock going out
        if (item.getQuantity() > 0) {
            // A quantity of 5 shows "+5". A quantity of -3 shows "-3", because the minus sign is
            // already part of the number, and 0 falls to the else branch as "0" with the outgoing
            // icon.
            physicalsView.setText("+" + item.getQuantity());
            tagImage.setImageResource(R.drawable.ruku);
        } else {
            physicalsView.setText("" + item.getQuantity());
            tagImage.setImageResource(R.drawable.chuku);
        }
        stockNameView.setText(item.getReason().getText());
        // A null order code hides the order view. Otherwise the view is made visible before its
        // text is set, so each bind decides visibility afresh.
        if (item.getSaleOrderCode() != null) {
            ViewUtils.visible(orderIdView);
            // Reason codes 2 and 8 each get their own prefix, and every other code gets the third
            // one.
            if (item.getReason().getCode() == 2) {
                orderIdView.setText("\u63d0\u8d27\u5355\u53f7:" + item.getSaleOrderCode());
            } else if (item.getReason().getCode() == 8) {
                orderIdView.setText("\u53d1\u8d27\u5355\u53f7:" + item.getSaleOrderCode());
            } else {
                orderIdView.setText("\u8ba2\u5355\u7f16\u53f7:" + item.getSaleOrderCode());
            }
        } else {
            ViewUtils.gone(orderIdView);
        }
        nameView.setText("\u5546\u54c1\u540d\u79f0\uff1a" + item.getProductName());
        createTimeView.setText(AppUtils.Companion.formatTime(item.getCreateTime()));
        specView.setText("\u89c4\u683c\uff1a" + item.getSize());
        // Inventory type code 1 gets the green stroke with app_color, and any other code gets the
        // orange stroke with base_color.
        if (item.getInventoryType().getCode() == 1) {
            tagView.setBackgroundResource(R.drawable.bg_green_stroke);
            tagView.setTextColor(getContext().getResources().getColor(R.color.app_color));
            tagView.setText("\u5b9e\u7269");
        } else {
            tagView.setBackgroundResource(R.drawable.bg_orange_stroke);
            tagView.setTextColor(getContext().getResources().getColor(R.color.base_color));
            tagView.setText("\u865a\u62df");
        }
    }

    public StockBillAdapter(Activity activity, List<Stockbillitems> list, int i) {
        super(activity, list, i);
    }
}
