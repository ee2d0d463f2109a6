/*
 * Glide listener that, once the background image is ready, places one text sticker on the
 * activity's StickerView for each attribute. Each sticker takes its text, size code and optional
 * color from its attribute. Its position is the attribute's fractional x and y scaled by the width
 * and height given at construction. Both callbacks return false, so Glide still sets or reports
 * the image itself and the stickers are added alongside that.
 */
package com.velritec.app.moudle.authorization;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.authorization.Attributes;
import com.velritec.app.util.AppUtils;
import com.obratra.base.stick.StickerView;
import com.obratra.base.stick.TextSticker;
import com.obratra.base.util.ColorUtils;

import java.util.List;

public final class StickerLoadListener implements RequestListener<Drawable> {
    StickerLoadListener(NextAuthorizationActivity activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        int size = NextAuthorizationActivity.getAttributes(this.activity).size();

        for(int i = 0; i < size; ++i) {
            TextSticker sticker = new TextSticker(NextAuthorizationActivity.getActivity(this.activity));
            List attributes = NextAuthorizationActivity.getAttributes(this.activity);
            sticker.setText(((Attributes) attributes.get(i)).getValue());
            attributes = NextAuthorizationActivity.getAttributes(this.activity);
            Attributes attribute = (Attributes) attributes.get(i);
            // textsize is a code converted through AppUtils.toTypeFromCode, not a raw size.
            sticker.setTextSize(AppUtils.Companion.toTypeFromCode(attribute.getTextsize()));
            attributes = NextAuthorizationActivity.getAttributes(this.activity);

            attribute = (Attributes) attributes.get(i);
            CharSequence textColor = attribute.getTextColor();
            // A null or empty color leaves the sticker's default color.
            if (!(textColor == null || textColor.length() == 0)) {
               attributes = NextAuthorizationActivity.getAttributes(this.activity);
                attribute = (Attributes) attributes.get(i);

                sticker.setTextColor(ColorUtils.parseColor(attribute.getTextColor()));
            }

            // Bounds are recomputed after text, size and color are set, so they match the
            // sticker's final style.
            sticker.updateTextBounds();
            StickerView stickerView = (StickerView) this.activity.getCachedView(ViewIds.stickerView);
            float viewWidth = (float)this.width;
            attributes = NextAuthorizationActivity.getAttributes(this.activity);

            attribute = (Attributes) attributes.get(i);
            Attributes.Position position = attribute.getPosition();
            // Example: width 1080 with x 0.25 gives 270, and height 1920 with y 0.5 gives 960.
            float xPosition = viewWidth * position.getX();

            attributes = NextAuthorizationActivity.getAttributes(this.activity);

            attribute = (Attributes) attributes.get(i);
            position = attribute.getPosition();
            float yPosition = height * position.getY();

            stickerView.addSticker(sticker, xPosition, yPosition);
        }

        return false;
    }

     final NextAuthorizationActivity activity;
     final int width;
     final int height;
}
