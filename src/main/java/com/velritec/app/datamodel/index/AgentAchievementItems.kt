/*
 * Holds one period's total amount and agent count, keyed by itemTime.
 */
package com.velritec.app.datamodel.index

import com.velritec.app.datamodel.Common

data class AgentAchievementItems(
        var itemTime:String,
        var dayOfWeek: Common,
        var totalAmount:Long,
        var totalAgentCount:Int)
