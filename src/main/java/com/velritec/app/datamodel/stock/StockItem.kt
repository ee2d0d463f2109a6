package com.velritec.app.datamodel.stock

import java.io.Serializable

/** A product of my stock with its specs. */
data class StockItem(
    var productName: String = "",
    var productImage: String = "",
    var totalSubordinateQuantity: Int = 0,
    var productSpecs: MutableList<ProductSpecsBean> = ArrayList(),
) : Serializable {
    data class ProductSpecsBean(
        var productSpecId: Long = 0,
        var size: String = "",
        var quantity: Int = 0,
    ) : Serializable
}
