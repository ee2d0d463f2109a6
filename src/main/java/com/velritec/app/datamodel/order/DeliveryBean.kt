package com.velritec.app.datamodel.order

import java.io.Serializable

/** One tracking entry: what happened (context) and when (ftime, as the server formats it). */
data class DeliveryBean(var context: String = "", var ftime: String = "") : Serializable
