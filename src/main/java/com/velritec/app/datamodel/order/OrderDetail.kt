package com.velritec.app.datamodel.order

import com.velritec.app.datamodel.Common
import java.io.Serializable

/**
 * An order as the order endpoints return it: parties, money (in the server's units, shown with
 * AppUtils.formatMoney), the three statuses, its items, deliveries, actions and payment proofs.
 * Every field here is read by the order screens (moudle.order, moudle.banner).
 */
data class OrderDetail(
    var orderId: Long = 0,
    var salerName: String? = null,
    var salerPhone: String? = null,
    var salerAgentLevel: Common = Common(),
    var ladingByName: String? = null,
    var ladingByPhone: String? = null,
    var ladingByAgentLevel: Common = Common(),
    var deliveryBy: Long = 0,
    var provider: Provider = Provider(),
    var createTime: Long = 0,
    var memo: String? = null,
    var receiveName: String? = null,
    var receiveCellphone: String? = null,
    var receiveAddress: String? = null,
    var orderAmount: Long = 0,
    var shippingFee: Long = 0,
    var totalAmount: Long = 0,
    var redPacketAmount: Long = 0,
    var orderQuantity: Int = 0,
    var isUpgradeShipping: Boolean = false,
    var isAllowPartShipping: Boolean = false,
    var shippingStatus: Common = Common(),
    var paymentStatus: Common = Common(),
    var orderStatus: Common = Common(),
    var paymentType: Common = Common(),
    var orderType: Common? = null,
    var items: List<ItemsBean> = ArrayList(),
    val deliveryItems: List<DeliveryItems>? = null,
    var actions: List<Action> = ArrayList(),
    var paymentProofs: List<PaymentProofs> = ArrayList()
) : Serializable {

    data class Provider(var nickname: String? = null) : Serializable

    data class ItemsBean(
        var saleOrderId: Long = 0,
        var productImage: String? = null,
        var productName: String? = null,
        var quantity: Int = 0,
        var size: String? = null,
        var salePrice: Long = 0,
        var isBundle: Boolean = false,
        var isPrimary: Boolean = false,
        var deliveredQuantity: Int? = null
    ) : Serializable
}
