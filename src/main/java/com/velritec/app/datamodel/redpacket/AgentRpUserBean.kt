package com.velritec.app.datamodel.redpacket

/** A user's red packet: who got it, when, and when it was used. */
data class AgentRpUserBean(
    var userNickName: String = "",
    var userPhoto: String = "",
    var createTime: Long = 0,
    var useTime: Long = 0,
)
