package com.velritec.app.datamodel.authorization

/** A field an authorization letter can show: its code and label. */
data class AuthorAttributesData(
    var code: String = "",
    var text: String = "",
)
