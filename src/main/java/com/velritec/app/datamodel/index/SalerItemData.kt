/*
 * Pairs a seller, given both by ID and as full SalerData, with a quantity and an order amount.
 */
package com.velritec.app.datamodel.index

data class SalerItemData(
    var salerId:Long,
    var saler: SalerData,
    var quantity:Int,
    var orderAmount:Long
)
