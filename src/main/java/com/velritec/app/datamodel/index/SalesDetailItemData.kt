/*
 * Mutable data class holding one sold product's seller, product, quantity and amount.
 */
package com.velritec.app.datamodel.index

data class SalesDetailItemData(
    var salerId: Long,
    var productId: Long,
    var productName: String,
    var productImage: String,
    var quantity: Int,
    var orderAmount: Long
)
