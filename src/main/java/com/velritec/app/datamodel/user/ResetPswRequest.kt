/*
 * Bundles a cellphone number, a new password and a phone code together.
 */
package com.velritec.app.datamodel.user

data class ResetPswRequest (
    var cellphone : String,
    var newPassword : String,
    var phoneCode : String
)
