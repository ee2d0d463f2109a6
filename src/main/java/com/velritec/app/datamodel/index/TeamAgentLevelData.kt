/*
 * Mutable data class pairing two Common values with a Long member count.
 */
package com.velritec.app.datamodel.index

import com.velritec.app.datamodel.Common

data class TeamAgentLevelData(
    var agentLevel: Common,
    var sameLevelInvite: Common,
    var memberCount: Long
)
