package com.velritec.app.datamodel.stock

import com.velritec.app.datamodel.Common

/** One row of the stock bill. */
data class Stockbillitems(
    var id: Long = 0,
    var billid: Long = 0,
    var productName: String = "",
    var size: String = "",
    var quantity: Int = 0,
    var inventoryType: Common = Common(),
    var reason: Common = Common(),
    var saleOrderCode: String = "",
    var createTime: Long = 0,
)
