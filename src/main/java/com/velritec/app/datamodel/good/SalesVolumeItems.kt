/*
 * Holds one time entry's sales quantities and amount, tagged with a Common day-of-week value.
 */
package com.velritec.app.datamodel.good

import com.velritec.app.datamodel.Common

data class SalesVolumeItems(
       var itemTime: String,
       var dayOfWeek: Common,
       var physicalQuantity: Int,
       var unitedQuantity: Int,
        var saleAmount: Long,
        var totalQuantity: Int)
