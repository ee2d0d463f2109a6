/*
 * Holds order counts for the month, the day and the last seven days, plus a list of
 * SalesVolumeItems.
 */
package com.velritec.app.datamodel.index

import com.velritec.app.datamodel.good.SalesVolumeItems

data class GoodsStatisticsData(
    var monthOrderNum: Int,
    var dayOrderNum: Int,
    var lastSevenDaysOrderNum: Int,
    var salesVolumeItems: List<SalesVolumeItems>
)
