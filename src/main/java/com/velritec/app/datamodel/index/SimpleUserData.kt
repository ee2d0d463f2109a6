/*
 * Mutable data class describing a user with contact, profile, Common agent level and team sizes.
 */
package com.velritec.app.datamodel.index

import com.velritec.app.datamodel.Common

/**
 * Nests three related users of this same non-nullable type, so building one needs other instances.
 */
data class SimpleUserData(
    var userId: Long,
    var cellphone: String,
    var shareToken: String,
    var nickname: String,
    var photo: String,
    var agentLevel: Common,
    var inviterUser: SimpleUserData,
    var superior: SimpleUserData,
    var supplier: SimpleUserData,
    var teamSize: Long,
    var directTeamSize: Long,
    var enableAgentTime: Long
)
