/*
 * Serializable popup entry holding display text, a nullable value of any type, and a selection
 * flag that defaults to false.
 */
package com.velritec.app.datamodel.publics

import java.io.Serializable

data class PopupData(var text: String, var value: Any?, var isSelect: Boolean = false) :
    Serializable
