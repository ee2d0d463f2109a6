package com.velritec.app.datamodel.stock

/**
 * One page of the owners holding a product spec, with the total count of owners.
 */
data class TodeliversResultData(
    var totalCount: Int = 0,
    var orderProductSpecsInfoList: List<TodeliverDetailData> = arrayListOf()
)
