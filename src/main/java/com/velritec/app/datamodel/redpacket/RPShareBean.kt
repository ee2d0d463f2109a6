package com.velritec.app.datamodel.redpacket

/** What sharing a red packet needs: the share token and the red packet. */
data class RPShareBean(
    var stoken: String = "",
    var rp: String = "",
)
