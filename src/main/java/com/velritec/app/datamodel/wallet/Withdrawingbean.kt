package com.velritec.app.datamodel.wallet

import com.velritec.app.datamodel.Common

/** One amount frozen while its withdrawal is under way. */
data class Withdrawingbean(
    var amount: Long = 0,
    var bankName: String = "",
    var paymentEvent: Common = Common(),
    var createTime: Long = 0,
)
