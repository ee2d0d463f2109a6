package com.velritec.app.datamodel.order

/** A shipping company to pick when shipping an order. */
data class ShippingCompanyBean(
    var id: Long = 0,
    var companyName: String = "",
)
