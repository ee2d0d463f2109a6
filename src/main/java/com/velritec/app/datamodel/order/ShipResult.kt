/*
 * Mutable pair of a remaining quantity and an allowedToUnitedInventory flag, with no behavior.
 */
package com.velritec.app.datamodel.order

data class ShipResult(
    var remainingQuantity: Int,
    var allowedToUnitedInventory: Boolean
)
