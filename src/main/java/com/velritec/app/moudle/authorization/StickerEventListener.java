/*
 * Reacts to sticker-view events by switching the bottom panel between the attribute list and the
 * text-style controls. Touching blank space or deleting a sticker shows the list and hides the
 * styles. Selecting a sticker syncs the style controls and then shows them in place of the list.
 * Added, clicked and moved events only check their argument for null.
 */
package com.velritec.app.moudle.authorization;

import android.widget.LinearLayout;

import com.velritec.app.ViewIds;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.stick.StickerItem;
import com.obratra.base.stick.StickerView;
import com.obratra.base.stick.TextSticker;

import kotlin.jvm.internal.Intrinsics;

public final class StickerEventListener implements StickerView.OnStickerListener {
	final NewAuthorizationActivity activity;
	@Override
	public void onStickerAdded(StickerItem sticker) {
		Intrinsics.checkParameterIsNotNull(sticker,"sticker");
	}

	@Override
	public void onBlankTouched() {
		// Both views come from the activity's view cache; the list panel is cast to LinearLayout.
		ViewUtils.visible((LinearLayout)activity.findCachedView(ViewIds.ll_recycleview));
		ViewUtils.gone(activity.findCachedView(ViewIds.ll_textstyle));
	}

	@Override
	public void onStickerClicked(StickerItem sticker) {
		Intrinsics.checkParameterIsNotNull(sticker,"sticker");
	}

	@Override
	public void onStickerDeleted(StickerItem sticker) {
		Intrinsics.checkParameterIsNotNull(sticker,"sticker");
		// A text sticker's gravity is used as its adapter row. It must be a valid position, or
		// toggleChecked throws. Deleting the sticker clears that row's check.
		if (sticker instanceof TextSticker && NewAuthorizationActivity.getAdapter(activity).isChecked(((TextSticker) sticker).getGravity())) {
			TextSticker textSticker = (TextSticker) sticker;
			NewAuthorizationActivity.getAdapter(activity).toggleChecked(textSticker.getGravity());
		}
		// Runs for every deleted sticker, text or not, returning the panel to the attribute list.
		ViewUtils.visible((LinearLayout)activity.findCachedView(ViewIds.ll_recycleview));
		ViewUtils.gone(activity.findCachedView(ViewIds.ll_textstyle));
	}

	@Override
	public void onStickerMoved(StickerItem sticker) {
		Intrinsics.checkParameterIsNotNull(sticker,"sticker");
	}

	@Override
	public void onStickerSelected(StickerItem sticker) {
		Intrinsics.checkParameterIsNotNull(sticker,"sticker");
		// The style controls are synced before they are made visible.
		NewAuthorizationActivity.syncTextStyle(activity);
		ViewUtils.gone((LinearLayout)activity.findCachedView(ViewIds.ll_recycleview));
		ViewUtils.visible(activity.findCachedView(ViewIds.ll_textstyle));
	}

	StickerEventListener(NewAuthorizationActivity activity) {
		this.activity = activity;
	}
}
