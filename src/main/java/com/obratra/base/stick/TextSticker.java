/*
 * A sticker that draws a text label, centered on a background drawable, and sizes itself to the
 * measured text plus padding. Text, size and color are set through setters. updateTextBounds()
 * then measures the text and builds drawBounds. That call must follow setText or setTextSize and
 * come before getWidth, getHeight or draw are relied on, because those read the measured values
 * and draw uses drawBounds. Attributes2 is a plain data holder attached to the sticker.
 */
package com.obratra.base.stick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;

import com.obratra.base.ResourceIds;

public class TextSticker extends StickerItem {
    /**
     * In sp; turned into pixels only inside updateTextBounds.
     */
    private int textSize = 14;
    private int textColor = Color.BLACK;
    private Context context;
    private Drawable drawable;
    private TextPaint textPaint;
    private Rect textBounds;
    /**
     * Null until updateTextBounds runs; draw uses it to place both the background and the text.
     */
    private Rect drawBounds;
    private Attributes2 attributes;
    private String text;
    private int textWidth;
    private int textHeight;
    private int gravity;

    public TextSticker(Context context) {
        this(context, null);
    }

    public void setAttributes(Attributes2 attributes) {
        this.attributes = attributes;
    }

    /**
     * Unlike setTextSize, this updates the paint at once, so the color shows on the next draw
     * without re-measuring.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(this.textColor);
    }

    /**
     * Only stored; it affects measuring and drawing after the next updateTextBounds call.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getHeight() {
        // Measured text height plus 8dp of padding, e.g. 30px of text at density 2 gives 46.
        return textHeight + (int) dpToPx(8);
    }

    @Override
    public int getWidth() {
        // Measured text width plus 10dp of padding.
        return textWidth + (int) dpToPx(10);
    }

    public Attributes2 getAttributes() {
        return attributes;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getGravity() {
        return gravity;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getText() {
        return text;
    }

    public void updateTextBounds() {
        textPaint.setTextSize(spToPx(textSize));
        // Requires text to be non-null, since its length is read here.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        textHeight = textBounds.height();
        textWidth = textBounds.width();
        // Rebuilt from the new width and height, so the background follows the text size.
        drawBounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public TextSticker(Context context, Drawable drawable) {
        super();
        matrix = new Matrix();
        this.context = context;
        this.drawable = drawable;
        // A null drawable is replaced by a default resource, so draw always has a background to
        // paint.
        if (this.drawable == null) {
            // set default
            this.drawable = ContextCompat.getDrawable(context, ResourceIds.transparent_background);
        }
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(textColor);
        textBounds = new Rect();
    }

    public void setGravity(int gravity) {

        this.gravity = gravity;
    }

    private float spToPx(float sp) {
        // scaledDensity includes the user's font scale, so text size follows system font settings,
        // while dpToPx uses plain density.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    private float dpToPx(float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {

        canvas.save();
        // Both the background and the text go through the sticker matrix, so they move, rotate and
        // scale together.
        canvas.concat(matrix);
        drawable.setBounds(drawBounds);
        drawable.draw(canvas);
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);
        // x centers the text, e.g. drawBounds width 120 and text width 100 give x = 10; y puts the
        // baseline at (height + two thirds of the text height) / 2, e.g. (46 + 20) / 2 = 33, all
        // in integer arithmetic.
        canvas.drawText(text,
                (drawBounds.width() - textBounds.width()) / 2,
                (drawBounds.height() + textBounds.height() * 2 / 3) / 2,
                textPaint);
        canvas.restore();
    }

    /**
     * The attribute a sticker shows: its name, code, label and value.
     */
    public static class Attributes2 {
        private String name;
        private int code;
        private String text;
        private String value;

        public Attributes2(String name, int code, String text, String value) {
            this.name = name;
            this.code = code;
            this.text = text;
            this.value = value;
        }

        public String getName() {
            return name;
        }



        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Attributes{" +
                    "name='" + name + '\'' +
                    ", code=" + code +
                    ", text='" + text + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    public void setText(String text) {
        this.text = text;
    }
}
