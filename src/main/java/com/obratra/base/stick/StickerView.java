/*
 * Draws its child views as a background, then a list of stickers in list order, so later stickers
 * are on top. Touch handling keeps a selected sticker: a press on the selected sticker's delete
 * mark removes it, any other press selects the topmost sticker under the finger or clears the
 * selection, and moves drag the selection by the finger's change in position. A release reports a
 * click or a move to the listener. When locked, touch goes to FrameLayout and the selection marks
 * are hidden. createBitmap draws the same content without the marks.
 */
package com.obratra.base.stick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame whose children (the letter background) are drawn first and its stickers on top. A touch
 * selects the sticker under it and drags it; the round mark at the selected sticker's top-left
 * corner deletes it. When locked, stickers are only shown.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerListener {
        void onStickerAdded(StickerItem sticker);

        void onStickerClicked(StickerItem sticker);

        void onStickerDeleted(StickerItem sticker);

        void onStickerMoved(StickerItem sticker);

        void onStickerSelected(StickerItem sticker);

        void onBlankTouched();
    }

    /**
     * List order is draw order; findSticker searches from the end, so the sticker drawn last is
     * hit first.
     */
    private final List<StickerItem> mStickers = new ArrayList<>();
    /**
     * The selected sticker, which gets the border and delete mark; null when nothing is selected.
     */
    private StickerItem mHandlingSticker;
    private OnStickerListener listener;
    private boolean locked;
    /**
     * Set by any drag of the selection and cleared on press; on release it decides between
     * onStickerMoved and onStickerClicked.
     */
    private boolean moved;
    /**
     * The previous touch point; each move shifts the sticker by the change since this point.
     */
    private float lastX, lastY;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius of the delete mark, 10dp; the touch area for it is 1.5 times larger.
        iconRadius = 10 * context.getResources().getDisplayMetrics().density;
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
    }

    public void setOnStickerOperationListener(OnStickerListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public List<StickerItem> getmStickers() {
        return mStickers;
    }

    public StickerItem getmHandlingSticker() {
        return mHandlingSticker;
    }

    /** Adds the sticker at the centre of the view. */
    public void addSticker(StickerItem sticker) {
        // Uses the view's current size. For a 1000x800 view and a 200x100 sticker, the corner goes
        // to (400, 350); before layout the size is 0 and the sticker starts off-screen to the top
        // left.
        addSticker(sticker, (getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
    }

    /** Adds the sticker with its top-left corner at (x, y). */
    public void addSticker(StickerItem sticker, float x, float y) {
        // Adds to whatever translation the sticker's matrix already holds rather than replacing
        // it.
        sticker.getMatrix().postTranslate(x, y);
        mStickers.add(sticker);
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Puts the new sticker in the old one's place and position. */
    public void replace(StickerItem oldSticker, StickerItem newSticker) {
        int index = mStickers.indexOf(oldSticker);
        if (index < 0) {
            return;
        }
        // The new sticker takes over the old one's whole matrix, so its own earlier position is
        // overwritten.
        newSticker.getMatrix().set(oldSticker.getMatrix());
        mStickers.set(index, newSticker);
        // Keeps the selection on the replacement when the old sticker was selected.
        if (mHandlingSticker == oldSticker) {
            mHandlingSticker = newSticker;
        }
        invalidate();
    }

    public void removeSticker(StickerItem sticker) {
        mStickers.remove(sticker);
        if (mHandlingSticker == sticker) {
            mHandlingSticker = null;
        }
        invalidate();
    }

    public void removeAllStickers() {
        mStickers.clear();
        mHandlingSticker = null;
        invalidate();
    }

    /** The background and the stickers as one picture, without the selection marks. */
    public Bitmap createBitmap() {
        // Selection is cleared while drawing so dispatchDraw leaves out the border and mark, then
        // restored.
        StickerItem handling = mHandlingSticker;
        mHandlingSticker = null;
        // At least 1x1, because Bitmap.createBitmap rejects zero sizes before the view has been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        mHandlingSticker = handling;
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the stickers appear over the background.
        super.dispatchDraw(canvas);
        for (StickerItem sticker : mStickers) {
            sticker.draw(canvas);
        }
        // The border and delete mark are shown only for the selection, and only when not locked.
        if (mHandlingSticker != null && !locked) {
            RectF bounds = mHandlingSticker.getMappedBounds();
            borderPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(bounds, borderPaint);
            borderPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(bounds.left, bounds.top, iconRadius, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When locked, events go to FrameLayout, so nothing is selected, moved or deleted.
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                lastX = x;
                lastY = y;
                // The delete mark is checked before the hit test, so pressing it deletes the
                // selection even when another sticker lies underneath.
                if (mHandlingSticker != null && onDeleteIcon(mHandlingSticker, x, y)) {
                    StickerItem deleted = mHandlingSticker;
                    removeSticker(deleted);
                    if (listener != null) {
                        listener.onStickerDeleted(deleted);
                    }
                    // removeSticker has already cleared the selection and redrawn the view.
                    return true;
                }
                // A press on an empty area clears the selection.
                mHandlingSticker = findSticker(x, y);
                if (listener != null) {
                    if (mHandlingSticker != null) {
                        listener.onStickerSelected(mHandlingSticker);
                    } else {
                        listener.onBlankTouched();
                    }
                }
                invalidate();
                // Claiming the press makes this view receive the following move and release
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mHandlingSticker != null) {
                    // For a finger moving from x 100 to 130, the sticker shifts 30 px right.
                    mHandlingSticker.getMatrix().postTranslate(x - lastX, y - lastY);
                    moved = true;
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                // A release without any movement counts as a click on the selected sticker.
                if (mHandlingSticker != null && listener != null) {
                    if (moved) {
                        listener.onStickerMoved(mHandlingSticker);
                    } else {
                        listener.onStickerClicked(mHandlingSticker);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private boolean onDeleteIcon(StickerItem sticker, float x, float y) {
        RectF bounds = sticker.getMappedBounds();
        // Distance from the touch to the top-left corner; at density 2 the radius is 20 px, so a
        // touch within 30 px counts.
        return Math.hypot(x - bounds.left, y - bounds.top) <= iconRadius * 1.5f;
    }

    /** The topmost sticker under the point, or null. */
    private StickerItem findSticker(float x, float y) {
        // Searches from the end so that the topmost of overlapping stickers is the one found.
        for (int i = mStickers.size() - 1; i >= 0; i--) {
            if (mStickers.get(i).contains(x, y)) {
                return mStickers.get(i);
            }
        }
        return null;
    }
}
