/*
 * Binds withdrawal entries to ListView rows showing the amount, the creation time and the event
 * note. Rows are recycled through a holder stored in the view tag, so child views are looked up
 * only when a row is first inflated.
 */
package com.velritec.app.moudle.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.wallet.WithdrawBean;
import com.velritec.app.util.AppUtils;

import java.util.List;

public class WithdrawAdapter extends BaseAdapter {
    List<WithdrawBean> items;
    LayoutInflater inflater;
    Context context;

    public WithdrawAdapter(List<WithdrawBean> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? 0 : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WithdrawViewHolder viewHolder;
        if (view == null) {
            // The row is inflated with no parent, so it is not attached here; the ListView
            // attaches it after getView returns.
            view = inflater.inflate(R.layout.item_withdraw_layout, null);
            viewHolder = new WithdrawViewHolder();
            viewHolder.tvAmount= (TextView) view.findViewById(R.id.tv_amount);
            viewHolder.tvCreateTime= (TextView) view.findViewById(R.id.tv_createTime);
            viewHolder.tvEventNote= (TextView) view.findViewById(R.id.tv_eventNote);
            view.setTag(viewHolder);
        } else {
            viewHolder = (WithdrawViewHolder) view.getTag();
        }
        // A minus sign is always prefixed, so an amount of 100 shows as "-" followed by
        // formatMoney's text for 100.
        viewHolder.tvAmount.setText("-"+AppUtils.Companion.formatMoney(items.get(i).getAmount()));
        viewHolder.tvCreateTime.setText(AppUtils.Companion.formatDateTime(items.get(i).getCreateTime()));
        viewHolder.tvEventNote.setText(items.get(i).getEventNote());
        return view;
    }

    class WithdrawViewHolder{
        TextView tvAmount;
        TextView tvCreateTime;
        TextView tvEventNote;
    }
}
