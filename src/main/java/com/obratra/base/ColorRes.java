/*
 * Copies colour resource ids from the app's generated R class into constants, so base views can
 * name colours without importing that R class.
 */
package com.obratra.base;

import com.velritec.app.R;

/** Colour resource ids used by the base views. */
public final class ColorRes {
    public static final int app_color = R.color.app_color;
    public static final int app_normal_font_color = R.color.app_normal_font_color;
    public static final int app_theme_gray_color = R.color.app_theme_gray_color;
    public static final int normal_text_color = R.color.normal_text_color;
    public static final int text_color_2 = R.color.text_color_2;
}
