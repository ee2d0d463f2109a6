/*
 * Feeds a list of shipping companies into an adapter view, showing each company name in an
 * item_ship_layout row. Rows are inflated once and then reused through a holder kept in the view's
 * tag. A null list counts as empty.
 */
package com.velritec.app.moudle.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.order.ShippingCompanyBean;

import java.util.List;

public class ShippingCompanyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * May be null, in which case getCount reports 0 and no row is requested.
     */
    private List<ShippingCompanyBean> shippingCompanies;

    public ShippingCompanyAdapter(List<ShippingCompanyBean> shippingCompanys, Context context) {
        this.shippingCompanies = shippingCompanys;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.shippingCompanies == null ? 0 : this.shippingCompanies.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list the result is the boxed Integer 0, not a ShippingCompanyBean.
        return this.shippingCompanies == null ? 0 : this.shippingCompanies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a company when the list changes.
        return (long)position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShippingCompanyAdapter.ShippingCompanyViewHolder holder;
        // First use of a row: inflate it and cache its name view in a holder stored as the view's
        // tag.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.item_ship_layout, null);
            holder = new ShippingCompanyAdapter.ShippingCompanyViewHolder();
            holder.nameText = (TextView)convertView.findViewById(R.id.tv_bankName);
            convertView.setTag(holder);
        } else {
            // For a recycled row the cached holder avoids another findViewById.
            holder = (ShippingCompanyAdapter.ShippingCompanyViewHolder) convertView.getTag();
        }

        // Reads the list directly, so it relies on getCount having returned a non-zero size.
        holder.nameText.setText(this.shippingCompanies.get(position).getCompanyName());
        return convertView;
    }

    /**
     * Caches the name view of one row.
     */
    class ShippingCompanyViewHolder {
        TextView nameText;
    }
}
