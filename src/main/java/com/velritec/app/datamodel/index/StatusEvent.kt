/*
 * Event data class carrying only one alpha integer, with generated value equality.
 */
package com.velritec.app.datamodel.index

data class StatusEvent (
    var alpha: Int
)
