package com.velritec.app.datamodel.stock

import com.velritec.app.datamodel.Common

/** One stock bill row in full. */
data class StockBillDetail(
    var productName: String = "",
    var size: String = "",
    var quantity: Int = 0,
    var nickname: String = "",
    var inventoryType: Common = Common(),
    var reason: Common = Common(),
    var saleOrderCode: String = "",
    var createTime: Long = 0,
)
