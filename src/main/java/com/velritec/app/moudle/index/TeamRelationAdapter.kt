/*
 * Adapts parallel lists of team level groups and their member lists to an expandable list, one
 * header per group and one card per member. Both getGroupView and getChildView reuse recycled rows
 * by keeping a holder in the view tag. Group headers take their label from levelMode. Member cards
 * read their data from childs. When showLastItemDivider is set, the last card of a group shows a
 * load-more control that reports the group index to onLoadListener.
 */
package com.velritec.app.moudle.index

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velritec.app.R
import com.velritec.app.datamodel.index.SimpleUserData
import com.velritec.app.datamodel.index.TeamAgentLevelData
import com.velritec.app.util.AppUtils
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.CircleImageView

/**
 * groups and childs are matched by index, so childs must hold one list for every group or
 * getChildrenCount throws for the missing index.
 */
class TeamRelationAdapter(private val context: Context,private val groups: ArrayList<TeamAgentLevelData>,private val childs: ArrayList<ArrayList<SimpleUserData>>) : BaseExpandableListAdapter() {

    /* 默认是等级模式 */
    var levelMode: String = ""
    /**
     * Applies to every group at once, not to a single group.
     */
    var showLastItemDivider = false //显示最后的查看更多

    /**
     * Must be assigned, for example through setLoadListener, before a load-more tap, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onLoadListener: OnLoadListener
    interface OnLoadListener {
        fun onLoad(position: Int)
    }

    override fun getGroup(groupPosition: Int): Any = groups[groupPosition]
    override fun getGroupCount(): Int = groups.size
    override fun hasStableIds(): Boolean = true
    /**
     * Ids are plain positions, so they change whenever groups are reordered.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        lateinit var  view:View
        lateinit var holder: GroupHolder
        // A new row is inflated only when no recycled view is given; otherwise the holder is read
        // back from the tag set on first inflation.
        if (convertView == null) {
            holder = GroupHolder()
            view = LayoutInflater.from(context).inflate(R.layout.item_team_relation_group, null)
            holder.arrowsIv =   view.findViewById(R.id.iv_expandlist_group)
            holder.groupNameTv = view.findViewById(R.id.tv_groupName)
            holder.groupCountTv = view.findViewById(R.id.tv_group_count)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as GroupHolder
        }
        // The arrow is reset on every bind because a recycled header may carry the other state.
        if (isExpanded) {
            holder.arrowsIv.setImageResource(R.drawable.icon_stock_drop)
        } else {
            holder.arrowsIv.setImageResource(R.drawable.icon_stock_right)
        }

        holder.groupNameTv.text = if (levelMode == "SAME_LEVEL_INVITE") {//平级邀请
            groups[groupPosition]?.sameLevelInvite?.text
        } else {
            groups[groupPosition]?.agentLevel?.text
        }
        // The count shown comes from the group data, not from the size of the loaded child list.
        holder.groupCountTv.text = groups[groupPosition].memberCount.toString()
        return view
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any = childs[groupPosition][childPosition]
    override fun getChildrenCount(groupPosition: Int): Int =childs[groupPosition].size
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        lateinit var  view:View
        lateinit var holder: ChildHolder
        if (convertView == null) {
            holder = ChildHolder()
            view = LayoutInflater.from(context).inflate(R.layout.item_team_relation_child, null)
            holder.userLogoIv = view.findViewById(R.id.circleImageView)
            holder.userNameTv = view.findViewById(R.id.tv_username)
            holder.activationTimeTv = view.findViewById(R.id.tv_date)
            holder.userLeaveTv = view.findViewById(R.id.tv_userleave)
            holder.userInviteTv = view.findViewById(R.id.tv_userinvite)
            holder.teamCountTv = view.findViewById(R.id.tv_teamcount)
            holder.lowerCountTv = view.findViewById(R.id.tv_lowercount)
            holder.loadMoreTv = view.findViewById(R.id.load_more_tv)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ChildHolder
        }
        // Fields are bound only when the group has members; with an empty list, a recycled view
        // keeps whatever it last displayed.
        if(childs[groupPosition].size!=0){
            val data = childs[groupPosition][childPosition]
            // If the image fails to load, the default person icon is shown instead.
            Glide.with(context).load("" + data.photo).error(AppUtils.getDrawable(R.drawable.default_icon_person)).into(holder.userLogoIv)
            holder.userNameTv.text = data.nickname
            holder.activationTimeTv.text = "激活时间：" + AppUtils.formatTime(data.enableAgentTime)
            // The placeholder remains when superior is null or its nickname is null or empty.
            var userLeaveStr = "暂无"
            if (data.superior != null && !data.superior.nickname.isNullOrEmpty()) {
                userLeaveStr = data.superior.nickname
            }
            holder.userLeaveTv.text = "上级：" + userLeaveStr
            var userInviteStr = "暂无"
            if (data.inviterUser != null && !data.inviterUser.nickname.isNullOrEmpty()) {
                userInviteStr = data.inviterUser.nickname
            }
            holder.userInviteTv.text = "邀请人：" + userInviteStr
            holder.teamCountTv.text = "团队人数：" + data.teamSize+"人"
            holder.lowerCountTv.text = "直属下级：" + data.directTeamSize+"人"

            //判断item显示还是隐藏
            if (showLastItemDivider && childPosition == childs[groupPosition].size - 1) {
                ViewUtils.show(holder.loadMoreTv)
            } else {
                ViewUtils.hide(holder.loadMoreTv)
            }
            // The click handler is set again on each bind so that a recycled card reports its
            // current groupPosition, not the group it was first bound to.
            holder.loadMoreTv.setOnClickListener { onLoadListener.onLoad(groupPosition) }
        }

        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true


    /**
     * 自定义组的ViewHolder
     */
    internal class GroupHolder {
        lateinit var arrowsIv: ImageView
        lateinit var groupNameTv: TextView
        lateinit var groupCountTv: TextView
    }

    /**
     * 自定义子项的ViewHolder
     */
    internal class ChildHolder {
        lateinit var userLogoIv: CircleImageView
        lateinit var userNameTv: TextView
        lateinit var activationTimeTv: TextView
        lateinit var userLeaveTv: TextView
        lateinit var userInviteTv: TextView
        lateinit var teamCountTv: TextView
        lateinit var lowerCountTv: TextView
        lateinit var loadMoreTv: TextView
    }

    /**
     * Same effect as assigning onLoadListener directly.
     */
    fun setLoadListener(listener: TeamRelationAdapter.OnLoadListener) {
        this.onLoadListener = listener
    }

}
