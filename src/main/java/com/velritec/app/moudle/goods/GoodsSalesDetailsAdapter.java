/*
 * Binds sales records to an expandable list. Each group row shows one record's seller, quantity
 * and amount, and each group has child rows built from a SimpleUserData list. Child 0 shows the
 * agent level and activation time; child 1 shows the superior and the inviter. The group and child
 * lists are held by reference and indexed by the same group position, so a caller that changes
 * them must keep them the same length and then call notifyDataSetChanged.
 */
package com.velritec.app.moudle.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.good.GoodsSalesDateilsBean;
import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.util.AppUtils;

import java.util.ArrayList;

public class GoodsSalesDetailsAdapter extends BaseExpandableListAdapter {
    /**
     * The index here must match children, so children.get(i) exists for every group index i.
     */
    private ArrayList<GoodsSalesDateilsBean> groups;
    /**
     * getChildrenCount and getChildView index this list directly, so every group needs an entry
     * here.
     */
    private ArrayList<ArrayList<SimpleUserData>> children;
    private Context context;

    public GoodsSalesDetailsAdapter(ArrayList<GoodsSalesDateilsBean> groups, ArrayList<ArrayList<SimpleUserData>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A new row is inflated on every call, but it is only used when convertView is null.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_sales_detalis_childs, null);
        if (convertView == null) {
            holder = new ChildViewHolder();
            holder.levelText = (TextView) view.findViewById(R.id.tv_agency_level);
            holder.timeText = (TextView) view.findViewById(R.id.tv_time);
            // The holder is kept in the row's tag, so the else branch can fetch the TextViews
            // without looking them up again.
            view.setTag(holder);
            convertView = view;
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Only child positions 0 and 1 are filled in. GoodsSalesDetailsCallback builds exactly two
        // children for each group.
        if (childPosition == 0) {
            // Shows, for example, "代理级别：" followed by the level text, and the activation time
            // formatted by AppUtils.
            holder.levelText.setText("代理级别：" + children.get(groupPosition).get(childPosition).getAgentLevel().getText());
            holder.timeText.setText("激活时间：" + AppUtils.companion.formatTime(children.get(groupPosition).get(childPosition).getEnableAgentTime()));
        } else if (childPosition == 1) {
            // A missing superior shows "暂无" instead of a nickname and level.
            if (children.get(groupPosition).get(childPosition).getSuperior() == null) {
                holder.levelText.setText("上级：" + "暂无");
            } else {
                // Shows the superior as "nickname|level text" after the label.
                holder.levelText.setText("上级：" + children.get(groupPosition).get(childPosition).getSuperior().getNickname() + "|" + children.get(groupPosition).get(childPosition).getSuperior().getAgentLevel().getText());
            }

            // A missing inviter also shows "暂无".
            if (children.get(groupPosition).get(childPosition).getInviterUser() == null) {
                holder.timeText.setText("邀请人：" + "暂无");
            } else {
                holder.timeText.setText("邀请人：" + children.get(groupPosition).get(childPosition).getInviterUser().getNickname() + "|" + children.get(groupPosition).get(childPosition).getInviterUser().getAgentLevel().getText());
            }
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The callback always adds two entries per group, so this is 2 for data it loaded.
        return children.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_sales_detalis_group, null);
        if (convertView == null) {
            holder = new GroupViewHolder();
            holder.titleOne = (TextView) view.findViewById(R.id.tv_one_title);
            holder.titleTwo = (TextView) view.findViewById(R.id.tv_two_title);
            holder.salesCount = (TextView) view.findViewById(R.id.tv_sales_count);
            holder.salesMoney = (TextView) view.findViewById(R.id.tv_sales_money);
            holder.opIcon = (ImageView) view.findViewById(R.id.iv_op);
            view.setTag(holder);
        } else {
            // A recycled row already carries its holder from the first branch, so the row inflated
            // above is discarded.
            view = convertView;
            holder = (GroupViewHolder) view.getTag();
        }

        holder.titleOne.setText(groups.get(groupPosition).getSaler().getNickname());
        holder.titleTwo.setText(groups.get(groupPosition).getSaler().getCellphone());
        // Appending "" turns the quantity into text. An int passed straight to setText would be
        // read as a string resource id.
        holder.salesCount.setText(groups.get(groupPosition).getQuantity() + "");
        holder.salesMoney.setText(AppUtils.companion.formatAmount(groups.get(groupPosition).getAmount()));
        // isExpanded comes from the list on each bind, so the arrow follows the current expansion
        // state.
        if (isExpanded) {
            // 箭头向上；
            holder.opIcon.setImageResource(R.drawable.icon_jiantou_up);
        } else {
            holder.opIcon.setImageResource(R.drawable.icon_jiantou_down);
        }
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, so they only display data.
        return false;
    }

    /**
     * Caches the views of one group row between binds.
     */
    class GroupViewHolder {
        TextView titleOne;
        TextView titleTwo;
        TextView salesCount;
        TextView salesMoney;
        ImageView opIcon;
    }

    /**
     * Caches the two text lines of one child row.
     */
    class ChildViewHolder {
        TextView levelText;
        TextView timeText;
    }
}
