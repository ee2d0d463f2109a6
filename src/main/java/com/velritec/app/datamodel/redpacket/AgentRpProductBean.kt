package com.velritec.app.datamodel.redpacket

/** A product a red packet applies to. */
data class AgentRpProductBean(
    var productName: String = "",
    var productImage: String = "",
)
