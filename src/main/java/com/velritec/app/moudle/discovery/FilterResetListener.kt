/*
 * Clears the filter values held on DocumentFilterActivity, the same ones SearchClickListener
 * reads, and restores their views to the unselected look. It writes the activity's fields directly
 * and looks up each view by id every time it is used, so the activity's layout must already be set
 * when the click arrives.
 */
package com.velritec.app.moudle.discovery

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.obratra.base.util.ViewUtils
import com.nex3z.flowlayout.FlowLayout

internal class FilterResetListener(private val activity: DocumentFilterActivity) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        activity.keyword = null
        activity.endTime = null
        activity.findViewById<EditText>(ViewIds.et_key).setText(null)
        activity.selectedProduct = null
        activity.findViewById<EditText>(ViewIds.et_nickname).setText(null)
        // Hides the chosen-product row and its delete icon, and shows the arrow and tv_good again,
        // which is the state with no product picked.
        ViewUtils.hide(activity.findViewById<LinearLayout>(ViewIds.ll_product))
        ViewUtils.hide(activity.findViewById<ImageView>(ViewIds.im_delete))
        ViewUtils.show(activity.findViewById<ImageView>(ViewIds.im_right))
        ViewUtils.show(activity.findViewById<TextView>(ViewIds.tv_good))
        // Replaces whatever the two time labels were showing with fixed text.
        activity.findViewById<TextView>(ViewIds.tv_startime).setText("开始时间")
        activity.findViewById<TextView>(ViewIds.tv_endtime).setText("结束时间")
        // With no child tags, count is 0 and the range 0..-1 is empty, so the loop body does not
        // run.
        val count = activity.findViewById<FlowLayout>(ViewIds.flowlayout).getChildCount()
        for (i in 0..count - 1) {
            // Every child is cast to TextView, so the flow layout must hold only TextView tags.
            // Each one gets the gray stroke background and the secondary text colour.
            val tagview = activity.findViewById<FlowLayout>(ViewIds.flowlayout).getChildAt(i) as TextView
            activity.selectedTags.clear()
            tagview.setBackgroundResource(R.drawable.bg_gray_stroke)
            tagview.setTextColor(activity.resources.getColor(R.color.text_color_2))
        }
        // Only the selected approval tag is restyled. Its index in statusOptions is used as the
        // child index in aditorflowlayout, so both must list the options in the same order.
        if (activity.selectedApproval != null) {
            val index = activity.statusOptions.indexOf(activity.selectedApproval!!)
            val tv_item =
                    activity.findViewById<FlowLayout>(ViewIds.aditorflowlayout).getChildAt(index) as TextView
            tv_item.setBackgroundResource(R.drawable.bg_gray_stroke)
            tv_item.setTextColor(activity.resources.getColor(R.color.text_color_2))
            activity.selectedApproval = null
        }
    }
}
