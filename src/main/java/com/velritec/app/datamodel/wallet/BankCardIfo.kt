/*
 * Holds the branch, account name and account number of a bank card.
 */
package com.velritec.app.datamodel.wallet

data class BankCardIfo(
        var bankBranchName: String?="",
        var bankAccountName: String?="",
        var bankAccountNumber: String?="")
