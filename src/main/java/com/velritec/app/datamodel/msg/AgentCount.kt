/*
 * Pairs a count with an agent level, which may be null.
 */
package com.velritec.app.datamodel.msg

import com.velritec.app.datamodel.Common

data class AgentCount(
    var agentLevel: Common?,
    var count: Long
)
