package com.velritec.app.datamodel.msg

import com.velritec.app.datamodel.Common
import java.io.Serializable

/** A member of a group chat. */
data class ChatGroupUser(
    var id: String = "",
    var userId: String = "",
    var chatGroupId: String = "",
    var imUserId: String = "",
    var userNickname: String = "",
    var photo: String = "",
    var agentLevel: Common = Common(),
    var isOwner: Boolean = false,
) : Serializable
