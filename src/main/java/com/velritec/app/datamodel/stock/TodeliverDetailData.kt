/*
 * Combines one owner's name and phone with a product spec's size, quantity and frozen quantity,
 * plus a list of FrozenInventories entries.
 */
package com.velritec.app.datamodel.stock

data class TodeliverDetailData (
    var ownerId: Long,
    var ownerName: String,
    var ownerPhone: String,
    var productId : Long,
    var productSpecId : Long,
    var productName : String,
    var size : String,
    var quantity : Int,
    var frozenQuantity : Int,
    var frozenInventories : List<FrozenInventories>
    )
