/*
 * Confirm handler for the shipment reject-reason dialog. A reason that is blank after trimming
 * only shows a toast and keeps the dialog open. Any other reason dismisses the dialog and passes
 * the trimmed text to ShipmentOrderAuditorDetailActivity.submitCancel.
 */
package com.velritec.app.moudle.order

import android.content.DialogInterface
import com.obratra.base.dialog.BaseDialog
import com.velritec.app.util.AppUtils

internal class RejectShipmentReasonListener(private val owner: RejectClickListener, private val dialog: BaseDialog) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Because of trim, a reason made only of whitespace is treated as empty.
        if (AppUtils.isEmptyString(dialog.editText.text.toString().trim())) {
            ShipmentOrderAuditorDetailActivity.showToast(owner.activity, "拒绝原因不能为空")
        } else {
            dialog.dismiss()
            ShipmentOrderAuditorDetailActivity.submitCancel(
                owner.activity,
                dialog.editText.text.toString().trim()
            )
        }
    }

}
