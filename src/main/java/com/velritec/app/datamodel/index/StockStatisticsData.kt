/*
 * Mutable data class holding four inventory quantity counts with an accompanying HTML-formatted
 * string.
 */
package com.velritec.app.datamodel.index

data class StockStatisticsData(
    var lowerInventoryQuantity: Int,
    var physicalInventoryQuantity: Int,
    var totalInventoryQuantity: Int,
    var prepareInventoryQuantity: Int,
    var formatHtml: String
)
