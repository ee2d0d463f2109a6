/*
 * Binds each circle friend entry into a list row. Each row gets the nickname text, an avatar image
 * that falls back to a default person icon, and a level badge. It also gets a divider that is
 * hidden on the last row, so the list ends without a trailing line.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.util.StatusBadge;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CircleImageView;

import java.util.List;

public class CircleFriendAdapter extends BaseListAdapter<CircleFriendBean> {
    public CircleFriendAdapter(Activity activity, List<CircleFriendBean> list, int i) {
        super(activity, list, i);
    }

    @Override
    public void bindItem(int i, BaseViewHolder baseViewHolder, CircleFriendBean circleFriendBean) {
        CircleImageView circleImageView = (CircleImageView) baseViewHolder.getView(R.id.iv_member);
        View view = baseViewHolder.getView(R.id.v_diver);
        baseViewHolder.getView(R.id.tv_membername, TextView.class).setText(circleFriendBean.getAgentNickName());
        TextView textView = (TextView) baseViewHolder.getView(R.id.iv_member_tag);
        try {
            // Image load failures are swallowed, so one bad photo cannot stop the row from
            // binding, and the badge and divider steps below still run.
            AppUtils.loadImage(getContext(), circleFriendBean.getPhoto(), circleImageView, R.drawable.default_icon_person);
        } catch (Exception unused) {
        }
        StatusBadge.bindLevel(circleFriendBean.getAgentLevel(), textView);
        // Compares the position with the last index of the backing list; with 3 items only
        // position 2 hides its divider.
        if (i == getListData().size() - 1) {
            ViewUtils.hide(view);
        } else {
            ViewUtils.show(view);
        }
    }
}
