package com.velritec.app.datamodel

/**
 * The per-level agent counts of getAgentCountByLevel, under the name the invite screen uses.
 */
typealias AgentCountByLevelResult = com.velritec.app.datamodel.msg.AgentCount
