/*
 * Infers the soft keyboard from each global layout of the activity's content view, taking the
 * height of the root view below the window's visible frame as the keyboard height. The panel view
 * must implement PanelRefresher, because it is cast on every layout. bind reports the height and
 * orientation to a chat KeyboardStateListener while the keyboard shows, and bindKeyboardState
 * reports only show and hide changes to the nested listener. Each call adds one more layout
 * listener.
 */
package com.velritec.app.moudle.chat.keyboard.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velritec.app.moudle.chat.panel.PanelRefresher;

/**
 * Watches the window's visible frame: the part of the screen it loses is the soft keyboard. The
 * panel takes the keyboard's height and hears whether it shows; so does the listener.
 */
public final class KeyboardPanelHelper {

    /** Hears whether the soft keyboard shows. */
    public interface KeyboardStateListener {
        void onKeyboardShowing(boolean show);
    }

    private KeyboardPanelHelper() {
    }

    public static void bind(Activity activity, View panel, com.velritec.app.moudle.chat.KeyboardStateListener listener) {
        attach(activity, panel, listener, null);
    }

    public static void bindKeyboardState(Activity activity, View panel, KeyboardStateListener listener) {
        attach(activity, panel, null, listener);
    }

    private static void attach(final Activity activity, final View panel,
                               final com.velritec.app.moudle.chat.KeyboardStateListener heightListener,
                               final KeyboardStateListener stateListener) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // The last reported state is kept per attached listener so that only changes are
            // reported; it starts false.
            boolean showing;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                content.getWindowVisibleDisplayFrame(frame);
                int keyboardHeight = content.getRootView().getHeight() - frame.bottom;
                // A gap of a fifth of the root height or less is not taken for a keyboard: on a
                // 2000 px root, 450 px counts and 400 px does not.
                boolean nowShowing = keyboardHeight > content.getRootView().getHeight() / 5;
                // While the keyboard shows, the height is pushed on every layout pass, not only
                // when it changes.
                if (nowShowing) {
                    ((PanelRefresher) panel).refreshHeight(keyboardHeight);
                    if (heightListener != null) {
                        heightListener.onKeyboardHeightChanged(keyboardHeight, activity.getResources().getConfiguration().orientation);
                    }
                }
                if (nowShowing != showing) {
                    showing = nowShowing;
                    ((PanelRefresher) panel).onKeyboardShowing(nowShowing);
                    if (stateListener != null) {
                        stateListener.onKeyboardShowing(nowShowing);
                    }
                }
            }
        });
    }
}
