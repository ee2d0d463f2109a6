/*
 * Holds one frozen stock amount linking an owner and product spec to an order.
 */
package com.velritec.app.datamodel.stock

import com.velritec.app.datamodel.Common

data class FrozenInventories(
    var ownerId : Long,
    var productSpecId : Long,
    var createTime : Long,
    var frozenQuantity : Int,
    var type : Common,
    var orderId : String
)
