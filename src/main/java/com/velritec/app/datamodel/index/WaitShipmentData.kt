package com.velritec.app.datamodel.index

import com.velritec.app.http.SuperItems

//待发货
data class WaitShipmentData(
        var totalQuantity: Int//待发货总数量
        , var todayQuantity: Int//今日新增
        , var beforeTodayQuantity: Int//以前日期待发货总数量
        , var orderCountItems: SuperItems<WaitShipmentGroupData>
)
