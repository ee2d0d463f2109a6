/*
 * Holds shipment totals for the month, the day and the last seven days, the unshipped quantity,
 * and per-area DeliveryCounts.
 */
package com.velritec.app.datamodel.index

data class DeliveryStatisticsData(
    var monthDeliveryQuantity: Int, // 本月发货量
    var dayDeliveryQuantity: Int, // 当日发货量
    var nonDeliveryQuantity: Int, // 未发货量
    var lastSevenDaysDeliveryQuantity: Int, // 近7天发货量
    var deliveryCounts: List<DeliveryCounts>, // 商品发货量
)
