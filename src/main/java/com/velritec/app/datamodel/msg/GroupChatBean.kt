package com.velritec.app.datamodel.msg

import com.velritec.app.datamodel.Common
import java.io.Serializable

/** One message of a group chat's history. */
data class GroupChatBean(
    var content: String = "",
    var type: Common = Common(),
    var fromUser: String = "",
    var createTime: Long = 0,
) : Serializable
