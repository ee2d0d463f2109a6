/*
 * Holds one user's summary figures as mutable values with no logic: amounts and balances as Long,
 * order and delivery counts as Int, and the date and growth rate as text.
 */
package com.velritec.app.datamodel.user

/**
 * All 22 properties are required and non-nullable, and data class equality compares every one.
 */
data class UserBaseData (
    var today: String,
    var userId: Long,
    var dayOrderAmount: Long,
    var nonShippedOrderAmount: Long,
    var totalOrderAmount: Long,
    var balance: Long,
    var dayProductQuantity: Long,
    var yesterdaySaleGrowthRate: String,
    var withdrawBalance: Long,
    var frozenCash: Long,
    var totalDeliveryQuantity: Int,
    var unPaidSaleOrderNum: Int,
    var nonShippedSaleOrderNum: Int,
    var nonShippedLadingBillNum: Int,
    var pendingAuditSaleOrderNum: Int,
    var nonShippedForwardOrderNum: Int,
    var saleOrderDeliveryQuantity: Int,
    var ladingBillDeliveryQuantity: Int,
    var forwardOrderDeliveryQuantity: Int,
    var totalNotificationNum: Int,
    var totalPendingAuditInvitationsNum: Int,
    var validRedPacketNum: Int
)
