package com.velritec.app.datamodel.redpacket

/**
 * 代理商红包
 */
data class AgentRpBean(

    var id: Int,

    var supplierId: Int,

    var productPackageId: Int,

    var name: String,

    var amount: Long,

    var threshold: Long,

    var description: String,

    var validDays: Int,

    var startTime: Long,

    var endTime: Long,

    var enabled: Boolean,

    var countClaimed: Int,

    var countUsed: Int,

    var sponsorType: String,

    var deductionType: String,

    var userScope: String,

    var productScope: String,

    var validType: String,

    var createBy: Long,

    var countProducts: Int,
)
