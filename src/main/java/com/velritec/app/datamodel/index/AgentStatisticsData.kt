/*
 * Holds one user's franchisee total and new-franchisee counts for today, the last seven days, this
 * week and this month, plus a list of AgentTimeRange trend points.
 */
package com.velritec.app.datamodel.index

data class AgentStatisticsData(
    var userId: Long,
    var totalNum: Int, // 总加盟商数量
    var todayNewNum: Int, // 今日新增加盟商数量
    var lastSevenDaysNewNum: Int, // 近7天新增加盟商数量
    var thisWeekNewNum: Int, // 本周新增加盟商数量
    var thisMonthNewNum: Int, // 本月新增加盟商数量
    var timeRangeNewAgentsTrend: List<AgentTimeRange> // 新增代理商信息趋势（区间数据）
)
