package com.velritec.app.datamodel.msg

import com.velritec.app.datamodel.Common
import java.io.Serializable

/** A contact (agent) of the address book. */
data class CircleFriendBean(
    var userId: String = "",
    var agentNickName: String = "",
    var cellphone: String = "",
    var photo: String = "",
    var agentLevel: Common = Common(),
) : Serializable
