/*
 * Binds each ChatGroup row of a list to its avatar, its name and a switch that shows whether the
 * group's id is in selectedIds. A divider is shown on every row but the last. Views are fetched
 * through lazy holders, which convert reads straight away.
 */
package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CircleImageView;
import com.obratra.base.view.SwitchButton;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChatGroupSelectAdapter extends BaseListAdapter<ChatGroup> {

    @Override
    public void convert(int position, BaseViewHolder viewHolder, ChatGroup item) {

        // Each lazy is created per bind and read once below, so each view is looked up once per
        // call to convert.
        Lazy ciPhoto = LazyKt.lazy( new DeleteCirclePhotoLambda(viewHolder));

        Lazy tvName = LazyKt.lazy(new NameViewLazy(viewHolder));
        Lazy sbFilter = LazyKt.lazy(new FilterSwitchLazy(viewHolder));
        Lazy vDiver = LazyKt.lazy(new DividerViewLazy(viewHolder));
        AppUtils.Companion.loadImage(this.getActivity(), item.getPhoto(), (CircleImageView) ciPhoto.getValue(),  R.drawable.default_app);
        TextView nameView = (TextView) tvName.getValue();
        nameView.setText(item.getName());
        SwitchButton filterSwitch = (SwitchButton) sbFilter.getValue();
        // The switch only reflects whether the id is in selectedIds; nothing in this adapter adds
        // to or removes from that list.
        filterSwitch.setChecked(this.selectedIds.contains(item.getId()));
        // For a list of 4 groups, position 3 hides the divider and positions 0 to 2 show it.
        if (position == this.getCount() - 1) {
            ViewUtils.gone((View) vDiver.getValue());
        } else {
            ViewUtils.visible((View) vDiver.getValue());
        }
    }

    /**
     * This is the caller's list itself, so ids the caller adds or removes show up on the next
     * bind.
     */
    private List<String> selectedIds;

    public ChatGroupSelectAdapter(Activity context, List<ChatGroup> mDataList, List<String> selectList, int layoutId) {
        super(context, mDataList, layoutId);

        this.selectedIds = selectList;
    }
}
