package com.velritec.app.moudle.authorization

import com.obratra.base.adapter.ItemRemoveCallback
import com.obratra.base.stick.TextSticker
import com.velritec.app.datamodel.authorization.AuthorAttributesData
import kotlinx.android.synthetic.main.activity_newauthorization_layout.*

internal class AttributeSelectListener<T>(private val activity: NewAuthorizationActivity) : ItemRemoveCallback<AuthorAttributesData> {

  // A selected attribute is toggled off and its sticker removed; otherwise it is toggled on and a sticker added.
  override fun onAttributeSelected(item: AuthorAttributesData, code: Int, attributeId: Int) {
    // Attributes cannot change until the letter can take stickers.
    if (!activity.isCanEditStickers) {
      activity.showToast("请先添加授权书")
      return
    }

    if (activity.attributesList.isSelected(attributeId)) {
      activity.attributesList.setSelected(attributeId)
      val stickers = activity.stickerView.getmStickers()
      val it = stickers.iterator()
      while (it.hasNext()) {
        // Assumes every sticker on the view is a TextSticker.
        val sticker = it.next() as TextSticker
        // A sticker's gravity holds the attribute id it was made for.
        if (sticker.gravity == attributeId) {
          it.remove()
          activity.stickerView.removeSticker(sticker)
          // Only the first matching sticker is removed.
          return
        }
      }
    } else {
      activity.attributesList.setSelected(attributeId)
      activity.addStickerFromAttribute(attributeId)
    }
  }
}
