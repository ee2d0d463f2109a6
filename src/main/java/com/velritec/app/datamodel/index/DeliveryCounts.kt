/*
 * One area's id, name and shipped goods quantity for delivery statistics.
 */
package com.velritec.app.datamodel.index

data class DeliveryCounts(
    var areaId: String, // 区域id
    var areaName: String, // 区域名称
    var totalQuantity: Int // 商品数量
)
