/*
 * Makes each approval-status chip of DocumentFilterActivity act as a single-choice toggle, keeping
 * the choice in activity.selectedApproval. The tapped chip is the TextView held in textRef.
 * Tapping the selected option clears it. Tapping another option resets the old chip and highlights
 * this one, and tapping with nothing selected just highlights this one.
 */
package com.velritec.app.moudle.discovery

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import com.velritec.app.R
import com.velritec.app.datamodel.publics.PopupData
import com.velritec.app.util.KeyboardUtil
import com.nex3z.flowlayout.FlowLayout

import kotlin.jvm.internal.Ref

class FilterItemClickListener(private val data: PopupData, private val textRef: Ref.ObjectRef<*>, private val activity: DocumentFilterActivity, private val extraRef: Ref.ObjectRef<*>) : View.OnClickListener {

    override fun onClick(view: View?) {
        KeyboardUtil.hideKeyboard(activity)
        if (activity.selectedApproval != null) {
            // Kotlin == calls equals, so a PopupData that is equal to the selected one counts as
            // the same option.
            if (activity.selectedApproval!! == data) {
                activity.selectedApproval = null
                (textRef.element as TextView).setBackgroundResource(R.drawable.bg_gray_stroke)
                (textRef.element as TextView).setTextColor(activity.resources.getColor(R.color.text_color_2))
            } else {
                val flowLayout = activity.findViewById<FlowLayout>(R.id.aditorflowlayout)
                // The old chip is found by position: the index of the selected option in
                // statusOptions is used as the child index in the aditorflowlayout FlowLayout, so
                // both must list the options in the same order.
                val show = flowLayout.getChildAt(activity.statusOptions.indexOf(activity.selectedApproval!!)) as TextView
                show.setBackgroundResource(R.drawable.bg_gray_stroke)
                show.setTextColor(activity.resources.getColor(R.color.text_color_2))
                activity.selectedApproval = data
                (textRef.element as TextView).setBackgroundResource(R.drawable.bg_level)
                // The cast requires bg_level to be a GradientDrawable, whose fill is then set to
                // the highlight colour.
                val background = (textRef.element as TextView).getBackground() as GradientDrawable
                background.setColor(Color.parseColor("#0CB76C"))
                (textRef.element as TextView).setTextColor(Color.parseColor("#ffffff"))
            }
        } else {
            activity.selectedApproval = data
            (textRef.element as TextView).setBackgroundResource(R.drawable.bg_level)
            val background = (textRef.element as TextView).getBackground() as GradientDrawable
            background.setColor(Color.parseColor("#0CB76C"))
            (textRef.element as TextView).setTextColor(Color.parseColor("#ffffff"))
        }
    }
}
