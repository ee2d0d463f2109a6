/*
 * Handles the reply to a group edit. A successful reply shows a toast, posts an EditGroupEventbus
 * on the default EventBus, and closes the activity. A null or failed reply does nothing.
 */
package com.velritec.app.moudle.friendcirlce

import android.widget.EditText
import de.greenrobot.event.EventBus
import com.velritec.app.R
import com.velritec.app.datamodel.msg.EditGroupEventbus
import com.velritec.app.http.BaseResponse
import com.velritec.app.http.DefaultSubscriber

class EditGroupResponseCallback(private val activity: EditGroupInfoActivity) : DefaultSubscriber<BaseResponse>() {

    override fun onResponse(response: BaseResponse?, errorStatus: Int) {
        if (response != null && response.isOk) {
            activity.showToast("修改成功")
            val bus = EventBus.getDefault()
            // The name is read again from the field, and trimmed, when the reply arrives.
            val groupName = activity.findViewById<EditText>(R.id.et_groupName).text.toString().trim()
            val imGroupId = activity.getChatGroup().imGroupId
            bus.post(EditGroupEventbus(groupName, imGroupId, activity.getPhotoPath()))
            activity.finish()
        }
    }
}
