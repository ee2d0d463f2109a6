/*
 * Handles the confirm button of the tag-name dialog. A blank name shows a toast and returns
 * without dismissing. Otherwise the trimmed name goes to DocumentTagManageActivity.createTag and
 * the dialog is dismissed.
 */
package com.velritec.app.moudle.discovery

import android.content.DialogInterface
import com.obratra.base.dialog.BaseDialog
import kotlin.jvm.internal.Ref

internal class TagEditConfirmListener(
    private val owner: AddTagClickListener,
    private val dialog: Ref.ObjectRef<BaseDialog>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog is read through Ref.ObjectRef at click time, so the listener sees the
        // instance stored there after it was built.
        val name = this.dialog.element.editText.text.toString()
        if (name.trim().isEmpty()) {
            owner.activity.showToast("文案标签不能为空")
            return
        }
        DocumentTagManageActivity.createTag(owner.activity, this.dialog.element.editText.text.toString().trim())
        this.dialog.element.dismiss()
    }
}
