/*
 * Pairs a String key with a value typed Any, so readers must cast it.
 */
package com.velritec.app.datamodel.index

data class KeyVelueData(
    var key: String,
    var value: Any
)
