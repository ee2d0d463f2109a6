/*
 * Submits the scanned shipment when the activity's goodsList is not empty. It builds the shipOrder
 * body from the carrier name, tracking number, status and the scanned codes as an array, and sends
 * it with a ScanShipmentCallback. With no codes it only shows a toast.
 */
package com.velritec.app.moudle.order

import android.view.View
import com.velritec.app.http.ApiClient
import com.velritec.app.util.AppUtils

internal class ShipmentSubmitClickListener(@JvmField val scanActivity: ScanShipmentActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!AppUtils.isNotEmptyCollection(scanActivity.goodsList))
            scanActivity.showToast("条形编码不能为空")
        else {
            val request = HashMap<String, Any>()
            request["shippingCompany"] = scanActivity.companyName
            request["shippingNo"] = scanActivity.shipingNo
            request["shippingStatus"] = scanActivity.shippingStatus
            request["snItems"] = scanActivity.goodsList.toTypedArray()
            scanActivity.request(ApiClient.instance().shipOrder(scanActivity.orderId, scanActivity.toRequestBody(request)), ScanShipmentCallback(this))
        }
    }
}
