/*
 * Wraps a single cellphone string for a request, with no checks on its format.
 */
package com.velritec.app.datamodel.user

data class VerifyCodeRequest (
    var cellphone: String
)
