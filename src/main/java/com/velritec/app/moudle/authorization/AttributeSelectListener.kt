/*
 * Handles taps on authorization attributes in NewAuthorizationActivity and keeps the adapter's
 * checked state and the text stickers on the sticker view in step. Nothing changes until the
 * activity allows sticker editing. Each attribute's sticker is found by matching its gravity to
 * the attribute id.
 */
package com.velritec.app.moudle.authorization

import com.obratra.base.adapter.ItemRemoveCallback
import com.obratra.base.stick.TextSticker
import com.velritec.app.datamodel.authorization.AuthorAttributesData

internal class AttributeSelectListener(private val activity: NewAuthorizationActivity) : ItemRemoveCallback<AuthorAttributesData> {

  // A selected attribute is toggled off and its sticker removed; otherwise it is toggled on and a sticker added.
  override fun onAttributeSelected(item: AuthorAttributesData, code: Int, attributeId: Int) {
    // Without editable stickers the tap only shows a toast and leaves the checked state untouched.
    if (!activity.canEditStickers) {
      activity.showToast("请先添加授权书")
      return
    }

    if (activity.adapter.isChecked(attributeId)) {
      activity.adapter.toggleChecked(attributeId)
      val stickers = activity.stickerView.getmStickers()
      val it = stickers.iterator()
      while (it.hasNext()) {
        // The cast throws if the sticker list holds anything other than a TextSticker.
        val sticker = it.next() as TextSticker
        // Only the first sticker whose gravity equals the attribute id is removed, from both the
        // list and the view, and the loop stops there.
        if (sticker.gravity == attributeId) {
          it.remove()
          activity.stickerView.removeSticker(sticker)
          return
        }
      }
    } else {
      activity.adapter.toggleChecked(attributeId)
      activity.addStickerFromAttribute(attributeId)
    }
  }
}
