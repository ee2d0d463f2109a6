/*
 * Binds payment book entries to bill rows in a ListView; each row shows the event type text, the
 * formatted time and a signed amount with a matching icon. Rows are recycled: a row is inflated
 * only when no view is passed in, and its child views are cached in a holder stored as the view
 * tag, so later calls skip the findViewById lookups.
 */
package com.velritec.app.moudle.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.wallet.PaymentBook;
import com.velritec.app.util.AppUtils;

import java.util.List;

public class BillAdapter extends BaseAdapter {
    List<PaymentBook> items;
    LayoutInflater inflater;
    Context context;

    public BillAdapter(List<PaymentBook> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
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
        BillViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_bill_layout, null);
            viewHolder = new BillViewHolder();
            viewHolder.tvType = (TextView) view.findViewById(R.id.tv_extType);
            viewHolder.tvAmount = (TextView) view.findViewById(R.id.tv_amount);
            viewHolder.tvTime = (TextView) view.findViewById(R.id.tv_createTime);
            viewHolder.ivType = (ImageView) view.findViewById(R.id.im_type);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries the holder set in the inflate branch, so this cast
            // holds for rows this adapter created.
            viewHolder = (BillViewHolder) view.getTag();
        }
        viewHolder.tvType.setText(items.get(i).getPaymentEventType().getText());
        viewHolder.tvTime.setText(AppUtils.Companion.formatDateTime(items.get(i).getPaymentBookTime()));
        // Amounts of zero or more get a leading plus and one icon, so an amount of 0 shows as a
        // plus; negative amounts are shown as formatMoney renders them, with the other icon.
        if (items.get(i).getAmount() >= 0) {
            viewHolder.tvAmount.setText("+" + AppUtils.Companion.formatMoney(items.get(i).getAmount()));
            viewHolder.ivType.setImageResource(R.drawable.icon_team_my);
        } else {
            viewHolder.tvAmount.setText(AppUtils.Companion.formatMoney(items.get(i).getAmount()));
            viewHolder.ivType.setImageResource(R.drawable.icon_crash_wd);
        }
        return view;
    }

    class BillViewHolder {
        TextView tvType;
        TextView tvAmount;
        TextView tvTime;
        ImageView ivType;
    }
}
