package com.velritec.app.datamodel.discovery

import java.io.Serializable

/** A document tag. */
data class TagList(
    var tagId: Int = 0,
    var tagName: String = "",
    /** 0 for the system's tags, else the user who added it. */
    var userId: Long = 0,
) : Serializable
