package com.velritec.app.datamodel.discovery

import java.io.Serializable

/** One picture of a document or proof: its address, title and size. */
data class Picture(
    var pictureUri: String = "",
    var title: String = "",
    var size: String = "",
) : Serializable
