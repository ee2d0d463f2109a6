/*
 * Pairs a cellphone number with a password as one request value.
 */
package com.velritec.app.datamodel.user

data class LoginRequest (
    var cellphone : String,
    var password : String
)
