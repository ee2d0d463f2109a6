/*
 * Mutable, serializable record of one action on an order: acting user and name, action type, memo,
 * payment and general status, and creation details.
 */
package com.velritec.app.datamodel.order

import com.velritec.app.datamodel.Common

import java.io.Serializable

data class Action(
    var actionId: Long,
    var orderId: Long,
    var actionUserId: Long,
    var paymentStatus: Common,
    var actionType: Common,
    var actionMemo: String,
    var status: Common,
    var createBy: Long,
    var createTime: Long,
    var actionUser:String) : Serializable
