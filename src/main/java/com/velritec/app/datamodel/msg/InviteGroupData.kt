/*
 * Holds one user's id and cellphone, an optional nickname, photo and name, and a required agent
 * level.
 */
package com.velritec.app.datamodel.msg

import com.velritec.app.datamodel.Common

data class InviteGroupData(
    var userId: String,
    var cellphone: String,
    var nickname: String?,
    var photo: String?,
    var name: String?,
    var agentLevel: Common
)
