/*
 * Carries an audit status string together with a CentralData item.
 */
package com.velritec.app.datamodel.discovery

data class UpdateDocumentEvent(
    var auditStatus: String,
    var item: CentralData
)
