package com.velritec.app.datamodel.stock

import com.velritec.app.datamodel.Common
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
        var subordinateQuantity: Int = 0,
        var frozenQuantity: Int = 0,
        var myInventorys: MutableList<MyInventorysBean> = ArrayList(),
    ) : Serializable {
        /** Quantity of one inventory type (code 1 physical, 3 to deliver) of this spec. */
        data class MyInventorysBean(
            var inventoryType: Common = Common(),
            var quantity: Int = 0,
        ) : Serializable
    }
}
