/*
 * Supplies bill type rows to an adapter view, each row showing the text of the item's payment
 * event type in one TextView. getCount treats a null list as empty. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.velritec.app.moudle.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.wallet.BilltypeCommon;

import java.util.List;

public class BilltypeAdapter extends BaseAdapter {
    private List<BilltypeCommon> items;
    private LayoutInflater inflater;

    public BilltypeAdapter(List<BilltypeCommon> list, Context context) {
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    class ViewHolder {
        TextView nameView;

        ViewHolder() {
        }
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items == null ? Integer.valueOf(0) : this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a fresh view is inflated and searched for tv_bankName; a recycled view reuses the
        // holder from its tag and skips the lookup.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_ship_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_bankName);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Requires a non-null list and a non-null payment event type for the item at this
        // position.
        viewHolder.nameView.setText(((BilltypeCommon) this.items.get(i)).getPaymentEventType().getText());
        return view;
    }
}
