package com.obratra.base.util;

import android.graphics.Color;

/** Colour strings such as "#FF0000" to and from colour ints. */
public final class ColorUtils {

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static int toColorInt(String color) {
        return Color.parseColor(color);
    }

    public static String toColorString(int color) {
        return String.format("#%08X", color);
    }
}
