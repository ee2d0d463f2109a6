/*
 * Holds a size and quantity for one product spec awaiting shipment.
 */
package com.velritec.app.datamodel.index

/**
 * Data class equality and hashing compare all four fields.
 */
data class WaitShipmentChildData(
		var productId: Long,
		var productSpecId: Long,
		var size: String,//尺码
		var quantity: Int//数量
)
