/*
 * Handles the add-code button on the shipment scan screen: it trims the code field's text and
 * passes it to addScanCode, or shows a toast when the field is blank or holds only whitespace.
 */
package com.velritec.app.moudle.order

import android.view.View
import android.widget.EditText
import com.velritec.app.ViewIds
import com.velritec.app.util.AppUtils

internal class ShipmentCodeClickListener(private val scanActivity: ScanShipmentActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val code = scanActivity.findViewById<EditText>(ViewIds.et_code).text.toString()
        if (AppUtils.isNotEmptyString(code.trim()))
            scanActivity.addScanCode(scanActivity.findViewById<EditText>(ViewIds.et_code).text.toString().trim())
        else
            scanActivity.showToast("条形编号不能为空")
    }
}
