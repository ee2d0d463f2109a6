/*
 * Pairs optional title, text and icon strings with a required Link.
 */
package com.velritec.app.datamodel.msg

data class MsgContent(
    var title: String?,
    var text: String?,
    var icon: String?,
    var link: Link
)
