/*
 * One trend point: a time label, its count and a Common weekday value.
 */
package com.velritec.app.datamodel.index

import com.velritec.app.datamodel.Common

data class AgentTimeRange (
    var trendTime: String, // 趋势时间
    var totalCount: Int, // 总数量
    var dayOfWeek: Common // 星期
)
