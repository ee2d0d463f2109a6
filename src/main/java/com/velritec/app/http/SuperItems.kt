package com.velritec.app.http

/**
 * One page of a list reply: the items of this page, the count over all pages, and the page and
 * limit the server answered for.
 */
data class SuperItems<T>(
    var items: MutableList<T> = ArrayList(),
    var total: Int = 0,
    var page: Int = 0,
    var limit: Int = 0,
    /** Sum of the amounts over all pages, for lists of money (withdrawals under way). */
    var sumAmount: Long = 0,
)
