package com.velritec.app.datamodel.order

import java.io.Serializable

/** How many units of one order item (saleOrderId) a shipment sends. */
data class Shippings(var saleOrderId: Long, var count: Int) : Serializable
