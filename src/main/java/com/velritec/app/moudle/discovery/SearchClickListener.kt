/*
 * Copies the filter choices from DocumentFilterActivity into an Intent and opens
 * DiscoverySearchActivity. If nothing is set, it shows a toast instead. Each filter is added as an
 * extra only when it is present.
 */
package com.velritec.app.moudle.discovery

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.velritec.app.ViewIds
import com.velritec.app.util.AppUtils
import java.io.Serializable

internal class SearchClickListener(private val activity: DocumentFilterActivity) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, DiscoverySearchActivity::class.java)

        // Becomes true once any extra is added, and that decides between starting the search and
        // showing the toast.
        var isHaveData = false
        if (activity.keyword != null) {
            isHaveData = true
            intent.putExtra("startTime", activity.keyword)
        }
        if (activity.endTime != null) {
            isHaveData = true
            intent.putExtra("endTime", activity.endTime)
        }

        if (activity.selectedProduct != null) {
            isHaveData = true
            intent.putExtra("product", activity.selectedProduct)
        }
        // A text field counts only when AppUtils.isNotEmptyString accepts its current text. The
        // text is read again to build the extra.
        if (AppUtils.isNotEmptyString(activity.findViewById<EditText>(ViewIds.et_nickname).text.toString())) {
            isHaveData = true
            intent.putExtra("nickname", activity.findViewById<EditText>(ViewIds.et_nickname).text.toString())
        }
        if (AppUtils.isNotEmptyString(activity.findViewById<EditText>(ViewIds.et_key).text.toString())) {
            isHaveData = true
            intent.putExtra("key", activity.findViewById<EditText>(ViewIds.et_key).text.toString())
        }
        if (AppUtils.isNotEmptyCollection(activity.selectedTags)) {
            isHaveData = true
            // The casts to Serializable pick the Serializable putExtra overload. A value that does
            // not implement it makes the cast throw ClassCastException.
            intent.putExtra("taglist", activity.selectedTags as Serializable)
        }
        if (activity.selectedApproval != null) {
            isHaveData = true
            intent.putExtra("statas", activity.selectedApproval as Serializable)
        }

        if (isHaveData) {
            activity.startActivity(intent)
        } else {
            activity.showToast("暂无筛选条件")
        }
    }
}
