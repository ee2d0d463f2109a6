/*
 * Adapts a list of products awaiting shipment to an expandable list. Each group row shows one
 * product's image, name and total pending quantity, and its child rows show each size with its own
 * pending count. Group and child rows are inflated only when no view is passed in for reuse; a
 * holder kept in the view's tag lets a reused row skip the findViewById lookups. The adapter reads
 * the constructor's list directly, so counts and rows follow that list's current contents.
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
import com.velritec.app.datamodel.index.WaitShipmentChildData
import com.velritec.app.datamodel.index.WaitShipmentGroupData
import com.velritec.app.util.AppUtils

class WaitShipmentsAdapter(private val context: Context, private val dataSource: ArrayList<WaitShipmentGroupData>): BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Children come from each group's detailItems; getChildView expects each of them to be a
        // WaitShipmentChildData.
        return dataSource[groupPosition].detailItems[childPosition]
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var holderView = convertView
        val holder: ChildViewHolder?
        if (holderView == null) {
            holderView = LayoutInflater.from(context).inflate(R.layout.item_child_wait_shipments, null)
            holder = ChildViewHolder()
            holder.specificationView = holderView.findViewById(R.id.specification_tv)
            holder.countView = holderView.findViewById(R.id.number_tv)
            holderView.tag = holder
        } else {
            holder = holderView.tag as ChildViewHolder
        }
        // The cast throws if a detail item is not a WaitShipmentChildData.
        val data = dataSource[groupPosition].detailItems[childPosition] as WaitShipmentChildData
        holder.specificationView.text = data.size
        // A quantity of 3, for example, shows as 待发货：3.
        holder.countView.text = "待发货：${data.quantity}"
        return holderView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return dataSource[groupPosition].detailItems.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return dataSource[groupPosition]
    }

    override fun getGroupCount(): Int {
        return dataSource.size
    }

    /**
     * Child IDs are positions within their group, so the first child of every group has ID 0.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var holderView = convertView
        val holder: GroupViewHolder?
        if (holderView == null) {
            holderView = LayoutInflater.from(context).inflate(R.layout.item_group_wait_shipments, null)
            holder = GroupViewHolder()
            holder.pictureView = holderView.findViewById(R.id.commodity_pic_iv)
            holder.titleView = holderView.findViewById(R.id.commodity_title_tv)
            holder.quantityView = holderView.findViewById(R.id.commodity_num_tv)
            holderView.tag = holder
        } else {
            holder = holderView.tag as GroupViewHolder
        }
        val data = dataSource[groupPosition]
        // Glide loads the product image into the holder's ImageView; when a row is reused, the new
        // request for that view replaces the earlier one.
        val request = Glide.with(context).load(data.productImage)
        request.apply(AppUtils.getRequestOptions())
        request.into(holder.pictureView)
        holder.titleView.text = data.productName
        // Shows the group's own quantity field; this adapter does not add up the child counts.
        holder.quantityView.text = "总待发货数量：${data.quantity}"
        return holderView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Caches the two child-row text views; both are set right after inflation, before the first
     * binding.
     */
    class ChildViewHolder {
        lateinit var specificationView: TextView
        lateinit var countView: TextView
    }

    /**
     * Caches the image, title and quantity views of a group row, set right after inflation like
     * the child holder.
     */
    class GroupViewHolder {
        lateinit var pictureView: ImageView
        lateinit var titleView: TextView
        lateinit var quantityView: TextView
    }
}
