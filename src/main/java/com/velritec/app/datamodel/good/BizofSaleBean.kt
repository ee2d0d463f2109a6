/*
 * Holds sales totals alongside per-item volume entries and a top-five ProductSaleData list.
 */
package com.velritec.app.datamodel.good

/**
 * The current fields and the last fields hold parallel quantity, amount and saler-count totals,
 * but only the current fields split quantity into physical and united parts.
 */
data class BizofSaleBean(
    var salesVolumeItems : List<SalesVolumeItems>,
    var topFiveSalesVolumeDetail : List<ProductSaleData>,
    var totalAmount: Long,       // 总额
    var totalPhysical: Long, // 箱
    var totalUnited: Long,   // 件
    var currentTotalQuantity : Long,
    var currentTotalAmount : Long,
    var currentSalerNum : Long,
    var currentPhysicalQuantity : Long,
    var currentUnitedQuantity : Long,
    var lastTotalQuantity : Long,
    var lastTotalAmount : Long,
    var lastSalerNum : Long
)
