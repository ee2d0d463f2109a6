package com.velritec.app.datamodel

import java.io.Serializable

/**
 * A server enum value: its numeric code, its constant name and the text shown to the user.
 */
data class Common(
    var code: Int = 0,
    var name: String = "",
    var text: String = "",
) : Serializable {
    constructor(name: String) : this(0, name, "")
}
