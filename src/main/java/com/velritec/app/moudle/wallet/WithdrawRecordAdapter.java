/*
 * Renders withdrawal records through BaseListAdapter, which supplies the row view holder. convert
 * fills one row with the event text and bank name joined by a dash, the formatted creation time,
 * and the amount with a leading plus.
 */
package com.velritec.app.moudle.wallet;

import android.app.Activity;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.wallet.Withdrawingbean;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.List;

public class WithdrawRecordAdapter extends BaseListAdapter<Withdrawingbean> {
    public WithdrawRecordAdapter(Activity context, List<Withdrawingbean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(int i, BaseViewHolder baseViewHolder, Withdrawingbean item) {
        baseViewHolder.getView(R.id.tv_name, TextView.class).setText(item.getPaymentEvent().getText() + " — " + item.getBankName());
        baseViewHolder.getView(R.id.tv_time, TextView.class).setText(AppUtils.Companion.formatDateTime(item.getCreateTime()));
        baseViewHolder.getView(R.id.tv_money, TextView.class).setText("+" + AppUtils.Companion.formatMoney(item.getAmount()));

    }

}
