package com.velritec.app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.datamodel.Common;

/** Badges drawn on small labels. */
public final class StatusBadge {
    /** Tag colours, taken in turn by a tag's index. */
    private static final int[] TAG_COLORS = {Color.parseColor("#4DA1F3"), Color.parseColor("#25C57F"), Color.parseColor("#F68913")};

    private StatusBadge() {
    }

    /** A selected or listed tag: a rounded badge in the colour of its index. */
    public static void bindStatus(TextView textView, int index) {
        GradientDrawable badge = new GradientDrawable();
        badge.setCornerRadius(6);
        badge.setColor(TAG_COLORS[index % TAG_COLORS.length]);
        textView.setBackground(badge);
    }

    /** An agent's level: its text on a badge in the level's colour; hidden when there is none. */
    public static void bindLevel(Common level, TextView textView) {
        if (level == null || level.getText() == null || level.getText().isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(level.getText());
        bindStatus(textView, level.getCode());
    }
}
