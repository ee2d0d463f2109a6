/*
 * Wires trigger views, their panels and a text input so that the panel area and the soft keyboard
 * take turns. A click on a trigger shows that trigger's panel alone inside panelRoot and hides the
 * keyboard. If that same panel is already showing, the click instead hides the panel area and
 * opens the keyboard on the input. An ACTION_UP touch on the input hides a visible panel area and
 * lets the touch go on to the input. panelRoot must implement PanelView, because it is cast for
 * every show and hide.
 */
package com.velritec.app.moudle.chat.keyboard.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.velritec.app.moudle.chat.panel.PanelView;

/**
 * Switches between the soft keyboard and the panels that take its place: a trigger shows its
 * panel (and hides the keyboard); tapping it again, or the input, brings the keyboard back.
 */
public final class KeyboardPanelUtils {

    /**
     * Callbacks of bindPanel: onPanel when a trigger shows a panel, onKeyboard when the keyboard
     * takes over; this class does not call onNoKeyboard or onNone.
     */
    public interface PanelListener {
        void onNoKeyboard();

        void onPanel(View panelView);

        void onKeyboard();

        void onNone();
    }

    /**
     * Callback of bindPanels, told of every trigger click with that trigger's panel and whether it
     * was shown.
     */
    public interface PanelStateListener {
        void onPanelSwitch(View panelView, boolean show);
    }

    /** A panel and the view that opens it. */
    public static final class PanelBinding {
        final View panel;
        final View trigger;

        public PanelBinding(View panel, View trigger) {
            this.panel = panel;
            this.trigger = trigger;
        }
    }

    private KeyboardPanelUtils() {
    }

    public static void bindPanel(View panelRoot, EditText input, final PanelListener listener, PanelBinding... bindings) {
        bind(panelRoot, input, bindings, listener, null);
    }

    public static void bindPanels(View panelRoot, EditText input, final PanelStateListener listener, PanelBinding... bindings) {
        bind(panelRoot, input, bindings, null, listener);
    }

    private static void bind(final View panelRoot, final EditText input, final PanelBinding[] bindings,
                             final PanelListener panelListener, final PanelStateListener stateListener) {
        for (final PanelBinding binding : bindings) {
            binding.trigger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows unless both the panel area and this panel are visible, so a click on
                    // another trigger while a panel is open switches panels instead of opening the
                    // keyboard.
                    boolean show = !(panelRoot.getVisibility() == View.VISIBLE && binding.panel.getVisibility() == View.VISIBLE);
                    if (show) {
                        // Every other bound panel is set GONE so only the chosen one shows in the
                        // shared root.
                        for (PanelBinding other : bindings) {
                            other.panel.setVisibility(other == binding ? View.VISIBLE : View.GONE);
                        }
                        hideKeyboard(input);
                        ((PanelView) panelRoot).handleShow();
                        if (panelListener != null) {
                            panelListener.onPanel(binding.panel);
                        }
                    } else {
                        showKeyboard(panelRoot, input);
                        if (panelListener != null) {
                            panelListener.onKeyboard();
                        }
                    }
                    // Called after either outcome, once the switch to the panel or to the keyboard
                    // is done.
                    if (stateListener != null) {
                        stateListener.onPanelSwitch(binding.panel, show);
                    }
                }
            });
        }
        input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                // Acts only while the panel area is visible; returning false leaves the touch to
                // the EditText so it still gets focus.
                if (event.getAction() == android.view.MotionEvent.ACTION_UP && panelRoot.getVisibility() == View.VISIBLE) {
                    hidePanel(panelRoot);
                    if (panelListener != null) {
                        panelListener.onKeyboard();
                    }
                }
                return false;
            }
        });
    }

    public static void hidePanel(View panelRoot) {
        ((PanelView) panelRoot).handleHide();
    }

    /**
     * Hides the keyboard through whatever view holds focus in the window, which need not be the
     * input, and then hides the panel area.
     */
    public static void hidePanelAndKeyboard(View panelRoot) {
        View focus = panelRoot.getRootView().findFocus();
        if (focus != null) {
            hideKeyboard(focus);
        }
        hidePanel(panelRoot);
    }

    /**
     * The panel area is hidden first so it and the keyboard are not up together; the input takes
     * focus before showSoftInput is asked to open the keyboard on it.
     */
    public static void showKeyboard(View panelRoot, EditText input) {
        hidePanel(panelRoot);
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
    }

    private static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
