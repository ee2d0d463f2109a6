/*
 * Adapts a list of ChatGroup rows for a single-choice picker. Each row shows the group name, its
 * photo, a divider and a pick icon that is pressed only on the selected row. The selection is one
 * index, selectedPosition, which GroupSelectListener flips through the static accessors before
 * asking for a redraw. getSelectedGroup turns that index back into a group for the confirm step,
 * and row views are fetched lazily through four provider lambdas on the row's view holder.
 */
package com.velritec.app.moudle.redpacket;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GroupChatAdapter extends BaseListAdapter<ChatGroup> {
    /**
     * -1 means no row is selected; any other value is a row index into getDataList().
     */
    private int selectedPosition = -1;

    /**
     * Static read and write access to selectedPosition, used by GroupSelectListener on the adapter
     * it holds.
     */
    public static final int getSelectedPosition(GroupChatAdapter adapter) {
        return adapter.selectedPosition;
    }

    /**
     * Returns the group at the selected index, or null while the index is -1. For example, index 2
     * returns the third entry of getDataList().
     */
    public final ChatGroup getSelectedGroup() {
        if (selectedPosition != -1) {
            return (ChatGroup) this.getDataList().get(selectedPosition);
        } else {
            return null;
        }
    }

    public static final void setSelectedPosition(GroupChatAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }

    @Override
    public void convert(int position, @NotNull BaseViewHolder viewHolder, @NotNull ChatGroup item) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Each Lazy fetches its view from the holder on the first getValue and returns that same
        // view afterwards.
        Lazy<ImageView> pickButton = LazyKt.lazy(new PickButtonProvider(viewHolder));
        KProperty pickButtonProperty = viewProperties[0];
        Lazy<CircleImageView> groupImage = LazyKt.lazy(new GroupImageViewProvider(viewHolder));
        KProperty groupImageProperty = viewProperties[1];
        Lazy<TextView> groupName = LazyKt.lazy(new GroupNameViewProvider(viewHolder));
        KProperty groupNameProperty = viewProperties[2];
        Lazy<View> lineView = LazyKt.lazy(new ListLineViewProvider(viewHolder));
        KProperty lineViewProperty = viewProperties[3];
        TextView nameView = groupName.getValue();
        Intrinsics.checkExpressionValueIsNotNull(nameView, "tv_groupName");
        nameView.setText(item.getName());
        Activity activity = this.getActivity();
        String photo = item.getPhoto();
        CircleImageView imageView = groupImage.getValue();
        Intrinsics.checkExpressionValueIsNotNull(imageView, "tv_groupImg");
        AppUtils.companion.loadImage(activity, photo, imageView, R.drawable.default_app);
        // Only the last row hides its divider. With 5 groups, getCount() - 1 is 4, so row 4 hides
        // it and rows 0 to 3 show it.
        if (position == this.getCount() - 1) {
            ViewUtils.hide(lineView.getValue());
        } else {
            ViewUtils.show(lineView.getValue());
        }

        // The pick icon is set on every bind, so a reused row view never keeps the pressed icon of
        // a row it showed before.
        if (this.selectedPosition == position) {
            pickButton.getValue().setImageResource(R.drawable.ic_pay_press);
        } else {
            pickButton.getValue().setImageResource(R.drawable.ic_pay_nor);
        }

        // A new GroupSelectListener is installed on each bind. It holds only this adapter, so
        // every instance acts on the same selection.
        this.setItemListener(new GroupSelectListener(this));
    }

    /**
     * Four property references in the order pick button, group image, group name, divider; index 0
     * to 3 pairs with the Lazy of the same order in convert.
     */
    static final KProperty[] viewProperties;

    static {

        KProperty[] properties = new KProperty[]{
                Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupChatAdapter.class), "btn_pick", "<v#0>")),
                Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupChatAdapter.class), "tv_groupImg", "<v#1>")),
                Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupChatAdapter.class), "tv_groupName", "<v#2>")),
                Reflection.property0(new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(GroupChatAdapter.class), "list_line_view", "<v#3>"))};
        viewProperties = properties;
    }

    /**
     * The activity, data list and layout go to BaseListAdapter, and a null activity or list then
     * fails the non-null checks.
     */
    public GroupChatAdapter(@NotNull Activity activity, @NotNull List<? extends ChatGroup> datas, int layoutId) {
        super(activity, (List<ChatGroup>) datas, layoutId);
        Intrinsics.checkParameterIsNotNull(activity, "context");
        Intrinsics.checkParameterIsNotNull(datas, "mDataList");
    }
}
