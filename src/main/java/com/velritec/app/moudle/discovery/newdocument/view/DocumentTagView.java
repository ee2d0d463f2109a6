/*
 * Horizontal row of small colored labels, one TextView per tag name. Each setTags call rebuilds
 * the row from scratch: it drops the previous children, copies the passed list and adds one tag
 * view per entry. Each tag is colored by its position in the colors array. setColors replaces that
 * palette, and the new colors apply from the next setTags call.
 */
package com.velritec.app.moudle.discovery.newdocument.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.datamodel.discovery.TagList;

import java.util.ArrayList;
import java.util.Iterator;

public final class DocumentTagView extends LinearLayout {

    /**
     * Owned copy of the list last passed to setTags, so later changes to the caller's list do not
     * reach this view.
     */
    private ArrayList<TagList> tags = new ArrayList<>();

    public final Integer[] getColors() {
        return this.colors;
    }

    /**
     * Existing tag views keep their colors; only views built by a later setTags use the new array.
     */
    public final void setColors(Integer[] colors) {
        this.colors = colors;
    }

    private final TextView createTagView(String str, int color) {
        TextView textView = new TextView(this.getContext());
        textView.setText((CharSequence) str);
        textView.setBackgroundColor(color);
        // The text size is in sp, the padding in raw pixels.
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(10.0F);
        textView.setPadding(5, 1, 5, 1);
        return textView;
    }

    public final void setTags(ArrayList<TagList> list) {
        // This empties the view's own copy of the list from the previous call.
        this.tags.clear();
        this.removeAllViews();
        this.tags = new ArrayList<>(list);
        int i = 0;

        TagList tagList;
        for(Iterator<TagList> iterator = this.tags.iterator(); iterator.hasNext(); ++i) {
            Object next = iterator.next();
            tagList = (TagList)next;
            String tagName = tagList.getTagName();
            // Tag i takes colors[i], so the list may hold at most as many tags as colors has
            // entries (three by default).
            TextView tagView = this.createTagView(tagName, this.colors[i]);
            // -2 is LayoutParams.WRAP_CONTENT for width and height; the 5px right margin separates
            // neighbouring tags.
            LayoutParams params = new LayoutParams(-2, -2);
            params.rightMargin = 5;
            this.addView(tagView, params);
        }

    }

    /**
     * Default palette, indexed by tag position in setTags; it is initialised before any
     * constructor body runs.
     */
    private Integer[] colors = new Integer[]{Color.parseColor("#4DA1F3"), Color.parseColor("#25C57F"),Color.parseColor("#F68913")};

    public DocumentTagView(Context context,AttributeSet attributeSet,int defStyle) {
        super(context,attributeSet,defStyle);
    }

    public DocumentTagView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DocumentTagView(Context context) {
        super(context);
    }
}
