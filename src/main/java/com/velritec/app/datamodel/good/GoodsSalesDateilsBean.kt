/*
 * Holds one saler's sold quantity, split into physical and united counts, plus the amount.
 */
package com.velritec.app.datamodel.good

import com.velritec.app.datamodel.index.SimpleUserData

data class GoodsSalesDateilsBean(
    var saler: SimpleUserData,
    var quantity: Long,     //销售总数量
    var physicalQuantity: Long,     // 箱
    var unitedQuantityL: Long,          // 件
    var amount : Long
)
