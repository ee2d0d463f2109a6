/*
 * Holds one red packet's data, with its supplier nested, as mutable Serializable values.
 */
package com.velritec.app.datamodel.redpacket

import java.io.Serializable

/**
 * name is the only nullable field; equals and copy cover every constructor field.
 */
data class RedPacket(
        var id: Long,
        var userId: Long,
        var redPacketId: Long,
        var supplierId: Long,
        var productPackageId: Long,
        var productPackageName: String,
        var name: String?,
        var amount: Long,
        var threshold: Long,
        var sponsorType: String,
        var startTime: Long,
        var endTime: Long,
        var description: String,
        var activityStatus: String,
        var countClaimed: Int,
        var countUsed: Int,
        var supplier: RPSupplier
): Serializable {

    /**
     * Serializable too, since serializing a RedPacket also writes its supplier.
     */
    data class RPSupplier(
            var userId: Long,
            var cellphone: String,
            var nickname: String,
            var shareToken: String
    ) : Serializable
}
