/*
 * Holds one seller's account, contact, agent and verification data as a mutable record, using
 * Common for level and status values and SimpleUserData for the inviter and superior.
 */
package com.velritec.app.datamodel.index

import com.velritec.app.datamodel.Common

/**
 * Every field is non-null with no default, so both nested users must be supplied, and the
 * generated equals compares all fields, password included.
 */
data class SalerData(
    var createBy:Long,
    var createTime:Long,
    var updateBy:Long,
    var updateTime:Long,
    var userId:Long,
    var cellphone:String,
    var password:String,
    var nickname:String,
    var photo:String,
    var name:String,
    var phone:String,
    var wechat:String,
    var qrCode:String,
    var enableAgent:Boolean,
    /** 获取代理用户开通时间 */
    var enableAgentTime:Long,
    var agentLevel:Common,
    var agentLevelCode:Int,
    var userStatus:Common,
    var kycStatus:Common,
    var bankCardKycStatus:Common,
    var inviterUser: SimpleUserData,
    var superior: SimpleUserData,
    var shareToken:String,
    var upperId:Long,
    var supplierId:Long,
    var inviterUserId:Long,
    var point:Int,
    var agreement:Boolean
)
