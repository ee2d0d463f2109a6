/*
 * Holds an agent's achievement totals, an average and a highest level, plus their per-period
 * items.
 */
package com.velritec.app.datamodel.index

import com.velritec.app.datamodel.Common

/**
 * Unlike ProductSaleData, this class does not implement Serializable.
 */
data class AgentAchievementData(
        var totalAchievement: Long,
        var dayAchievement: Long,
        var lastSevenDaysAchievement: Long,
        var highestAgentLevel: Common,
        var averageAchievement: Double,
        var monthAchievement: Long,
        var agentAchievementItems: List<AgentAchievementItems>)
