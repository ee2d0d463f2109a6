package com.velritec.app.moudle.chat.panel.handler;

import android.view.View;
import android.view.ViewGroup;

import com.velritec.app.moudle.chat.panel.PanelRefresher;
import com.velritec.app.moudle.chat.panel.PanelView;

/**
 * Watches the root layout's height: a shrink means the keyboard came up, a growth that it went.
 * The panel inside the root hears of it and hides while the keyboard shows.
 */
public class RootLayoutDelegate {
    private final View root;
    private int oldHeight = -1;

    public RootLayoutDelegate(View root) {
        this.root = root;
    }

    public void handleBeforeMeasure(int width, int height) {
        if (oldHeight < 0 || oldHeight == height) {
            oldHeight = height;
            return;
        }
        boolean keyboardShowing = height < oldHeight;
        oldHeight = height;
        View panel = findPanel(root);
        if (panel == null) {
            return;
        }
        if (keyboardShowing && ((PanelView) panel).isVisible()) {
            ((PanelView) panel).handleHide();
        }
        ((PanelRefresher) panel).onKeyboardShowing(keyboardShowing);
    }

    private static View findPanel(View view) {
        if (view instanceof PanelView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findPanel(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
