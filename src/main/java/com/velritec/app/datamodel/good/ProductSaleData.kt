/*
 * Holds one product's sale quantities, sale amount, identity and image in a mutable data class.
 */
package com.velritec.app.datamodel.good

import java.io.Serializable

/**
 * Java serialization works here because every field is a primitive or a String.
 */
data class ProductSaleData(
        var totalQuantity: Int,
        var physicalQuantity: Int,
        var unitedQuantity: Int,
        var saleAmount: Long,
        var productId: Long,
        var productName: String,
        var productImage: String,
        var salersNum: Int
) : Serializable
