package com.velritec.app.datamodel.msg

import java.io.Serializable

/** A group chat: server id, chat-server group id, name, photo, owner and member count. */
data class ChatGroup(
    var id: String = "",
    var imGroupId: String = "",
    var name: String = "",
    var photo: String = "",
    var ownerId: String = "",
    var userCount: Int = 0,
    var createTime: Long = 0,
) : Serializable
