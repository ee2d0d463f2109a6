package com.velritec.app.datamodel.order

import com.velritec.app.datamodel.Common
import com.velritec.app.datamodel.discovery.Picture
import java.io.Serializable

/** A payment proof uploaded for an offline-paid order; auditStatus code 3 is rejected. */
data class PaymentProofs(
    var auditStatus: Common = Common(),
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var memo: String? = null,
    var reason: String? = null,
    var pictures: List<Picture> = ArrayList()
) : Serializable
