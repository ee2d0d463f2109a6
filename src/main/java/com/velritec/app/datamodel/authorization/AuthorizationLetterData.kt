package com.velritec.app.datamodel.authorization

import java.io.Serializable

/** A saved authorization letter: its background image and the attributes placed on it. */
data class AuthorizationLetterData @JvmOverloads constructor(
    var background: String = "",
    var attributes: String = "",
    var id: Int = 0,
) : Serializable
