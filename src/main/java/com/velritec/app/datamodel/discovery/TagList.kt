package com.velritec.app.datamodel.discovery

import java.io.Serializable

/** A document tag. */
data class TagList(
    var tagId: Int = 0,
    var tagName: String = "",
) : Serializable
