/*
 * Sets a view's visibility through one private helper: show, visible and makeVisible make it
 * VISIBLE, hide, gone and hideView make it GONE so it takes no space, and invisible keeps its
 * space.
 */
package com.obratra.base.util;

import android.view.View;

/** Visibility helpers; a null view is ignored. */
public class ViewUtils {

    public static void show(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void visible(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void makeVisible(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void hide(View view) {
        setVisibility(view, View.GONE);
    }

    public static void gone(View view) {
        setVisibility(view, View.GONE);
    }

    public static void hideView(View view) {
        setVisibility(view, View.GONE);
    }

    public static void invisible(View view) {
        setVisibility(view, View.INVISIBLE);
    }

    private static void setVisibility(View view, int visibility) {
        // Null is skipped, and an unchanged value is not set again.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
