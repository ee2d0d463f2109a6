/*
 * Confirm handler for the package reject-reason dialog. A reason that is blank after trimming only
 * shows a message and leaves the dialog open. Any other reason closes the dialog and passes the
 * trimmed text to OfflinePackageDetailActivity.submitAuditOf for the owner's activity.
 */
package com.velritec.app.moudle.offlineauditor

import android.content.DialogInterface
import com.obratra.base.dialog.BaseDialog
import com.velritec.app.util.AppUtils

internal class RejectPackageReasonListener(private val owner: RejectClickListener, private val dialog: BaseDialog) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        if (AppUtils.isEmptyString(dialog.editText.text.toString().trim())) {
            OfflinePackageDetailActivity.showMessageOf(owner.activity, "拒绝原因不能为空")
        } else {
            dialog.dismiss()
            OfflinePackageDetailActivity.submitAuditOf(
                owner.activity,
                dialog.editText.text.toString().trim()
            )
        }
    }

}
