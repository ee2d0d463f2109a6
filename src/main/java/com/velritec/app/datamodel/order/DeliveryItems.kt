package com.velritec.app.datamodel.order

import java.io.Serializable

/** One package of an order: its express company, waybill, tracking entries and products. */
data class DeliveryItems(
    var companyName: String = "",
    var companyCode: String = "",
    var deliveryOrderNum: String = "",
    var deliveryData: List<DeliveryBean> = ArrayList(),
    var productInfos: List<OrderDetail.ItemsBean> = ArrayList()
) : Serializable
