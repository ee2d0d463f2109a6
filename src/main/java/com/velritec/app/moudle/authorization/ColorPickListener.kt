/*
 * Recolors the sticker being handled by building a new TextSticker with the same text, size,
 * gravity and attributes, then swapping it in on the sticker view.
 */
package com.velritec.app.moudle.authorization

import com.obratra.base.stick.TextSticker
import com.obratra.base.view.ColorBar

internal class ColorPickListener(private val activity: NewAuthorizationActivity) : ColorBar.OnColorChangeListener {

  // Replaces the handled text sticker with a copy in the picked color.
  override fun onColorChanged(color: Int) {
    val sticker = TextSticker(activity.context)
    // This throws if no sticker is being handled or if it is not a TextSticker.
    val oldTextSticker = activity.stickerView.getmHandlingSticker() as TextSticker
    sticker.setText(oldTextSticker.text)
    sticker.setTextSize(oldTextSticker.textSize)
    sticker.setTextColor(color)
    sticker.setGravity(oldTextSticker.gravity)
    sticker.setAttributes(oldTextSticker.attributes)
    // Bounds are recomputed after the text and size are set, so the replacement is measured before
    // it is swapped in.
    sticker.updateTextBounds()
    activity.stickerView.replace(oldTextSticker, sticker)
  }
}
