package com.velritec.app.datamodel.wallet

/** One withdrawal record. */
data class WithdrawBean(
    var amount: Long = 0,
    var bankName: String = "",
    var createTime: Long = 0,
    var eventNote: String = "",
)
