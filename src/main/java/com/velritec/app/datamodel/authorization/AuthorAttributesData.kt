package com.velritec.app.datamodel.authorization

/** A field an authorization letter can show: its name, code, label and the value printed on the letter. */
data class AuthorAttributesData(
    var name: String = "",
    var code: Int = 0,
    var text: String = "",
    var value: String = "",
)
