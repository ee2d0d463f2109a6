/*
 * Handles the confirm button of the auditor reject-reason dialog. If the reason is blank after
 * trimming, it only shows a message and the dialog stays open. Otherwise it closes the dialog and
 * submits the trimmed reason through OfflineAuditorDetailActivity for the owner's activity.
 */
package com.velritec.app.moudle.offlineauditor

import android.content.DialogInterface
import com.obratra.base.dialog.BaseDialog
import com.velritec.app.util.AppUtils

internal class RejectAuditorReasonListener(
    private val owner: RejectClickListener2,
    private val dialog: BaseDialog
) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Because of trim, a reason made only of spaces counts as empty.
        if (AppUtils.isEmptyString(dialog.editText.text.toString().trim())) {
            OfflineAuditorDetailActivity.showMessage(owner.activity, "拒绝原因不能为空")
        } else {
            dialog.dismiss()
            OfflineAuditorDetailActivity.submitAudit(
                owner.activity,
                dialog.editText.text.toString()
                    .trim()
            )
        }
    }

}
