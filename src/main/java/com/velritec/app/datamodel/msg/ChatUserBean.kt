package com.velritec.app.datamodel.msg

import java.io.Serializable

/** The chat partner looked up by cellphone. */
data class ChatUserBean(
    var userId: Long = 0,
    var nickname: String = "",
    var photo: String = "",
    var cellphone: String = "",
) : Serializable
