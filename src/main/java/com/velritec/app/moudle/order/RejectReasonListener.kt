/*
 * Handles the confirm button of a rejection dialog. When the trimmed reason typed into the
 * BaseDialog is blank, it shows a message and leaves the dialog open. Otherwise it dismisses the
 * dialog and submits the trimmed reason through AuditingActivity.
 */
package com.velritec.app.moudle.order

import android.content.DialogInterface
import com.velritec.app.util.AppUtils
import com.obratra.base.dialog.BaseDialog

internal class RejectReasonListener(private val owner: RejectDialogListener, private val dialog: BaseDialog) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (AppUtils.isEmptyString(this.dialog.editText.text.toString().trim())) {
            AuditingActivity.showMessage(owner.activity, "拒绝原因不能为空")
        } else {
            this.dialog.dismiss()
            AuditingActivity.submitAuditDecision(owner.activity, this.dialog.editText.text.toString().trim())
        }
    }
}
