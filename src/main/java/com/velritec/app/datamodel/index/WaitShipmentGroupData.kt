package com.velritec.app.datamodel.index

/**
 * 等待发货组数据
 */
data class WaitShipmentGroupData(
    var productId: Long,
    var productName: String,
    var productImage: String,

    /**
     * 总量
     */
    var quantity: Int,
    var detailItems: ArrayList<WaitShipmentChildData>
)
