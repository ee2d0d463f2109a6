/*
 * Bundles three non-null strings, type, param and view, into one value.
 */
package com.velritec.app.datamodel.msg

data class Link(var type: String, var param: String, var view: String)
