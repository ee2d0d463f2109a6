package com.velritec.app.datamodel.wallet

import java.io.Serializable

/** A bank card of the user. */
data class BankCardBean(
    var userBankCardId: Long = 0,
    var bankName: String = "",
    var bankAccountNumber: String = "",
) : Serializable
