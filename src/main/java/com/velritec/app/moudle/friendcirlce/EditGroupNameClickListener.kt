/*
 * Guards the group-name save tap: if AppUtils.isEmpty reports the trimmed name empty, the activity
 * shows a toast; otherwise it calls the activity's submitGroupInfo.
 */
package com.velritec.app.moudle.friendcirlce

import android.view.View
import android.widget.EditText
import com.velritec.app.R
import com.velritec.app.util.AppUtils

class EditGroupNameClickListener(private val activity: EditGroupInfoActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val text = activity.findViewById<EditText>(R.id.et_groupName)
        val groupName = text.text.toString()
        if (AppUtils.isEmpty(groupName.trim())) {
            activity.showToast("群名称不能为空")
        } else {
            activity.submitGroupInfo()
        }
    }
}
