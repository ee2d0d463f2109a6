/*
 * Wraps any payload of type T in a request that also extends BaseResponse.
 */
package com.velritec.app.http

data class BaseRequset<T>(
    var data: T
) : BaseResponse()
