/*
 * Binds each Action to one list row, writing the action's memo, a colon and its formatted creation
 * time into that row's text view.
 */
package com.velritec.app.moudle.order;

import android.app.Activity;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.order.Action;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.List;

public final class ActionAdapter extends BaseListAdapter<Action> {
    @Override
    public void bindItem(int i, BaseViewHolder viewHolder, Action item) {
        // The lookup runs on every bind, so the layout id given to the constructor must contain a
        // view with id tv_axis.
        TextView textview = (TextView) viewHolder.findView(R.id.tv_axis);
        // The text is the memo, then ':', then whatever AppUtils.formatDateTime returns for the
        // creation time.
        textview.setText(item.getActionMemo() + ':' + AppUtils.Companion.formatDateTime(item.getCreateTime()));
    }

    public ActionAdapter(Activity context, List<Action> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
    }

}
