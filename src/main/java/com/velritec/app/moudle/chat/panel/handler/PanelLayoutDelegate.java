package com.velritec.app.moudle.chat.panel.handler;

import android.util.AttributeSet;
import android.view.View;

/**
 * State of a keyboard-switch panel: whether the keyboard shows (the panel then cannot be made
 * visible from outside) and the keyboard height, which the visible panel takes.
 */
public class PanelLayoutDelegate {
    private final View panel;
    private boolean keyboardShowing;
    private boolean ignoreRecommendHeight;
    private int height;

    public PanelLayoutDelegate(View panel, AttributeSet attrs) {
        this.panel = panel;
    }

    public void handleHide() {
        panel.setVisibility(View.GONE);
    }

    public void setKeyboardShowing(boolean showing) {
        keyboardShowing = showing;
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public boolean isVisible() {
        return panel.getVisibility() == View.VISIBLE;
    }

    /** True when the change is dropped: no change, or showing while the keyboard shows. */
    public boolean filterSetVisibility(int visibility) {
        return visibility == panel.getVisibility() || (keyboardShowing && visibility == View.VISIBLE);
    }

    public int[] processOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!ignoreRecommendHeight && height > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    public void setIgnoreRecommendHeight(boolean ignore) {
        ignoreRecommendHeight = ignore;
    }

    public void refreshHeight(int height) {
        if (this.height != height) {
            this.height = height;
            panel.requestLayout();
        }
    }
}
