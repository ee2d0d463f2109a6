package com.obratra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velritec.app.R;

/**
 * A text that shows its first lines and expands or collapses when the child expand_collapse is
 * tapped. In a list the state of each row is kept in the caller's SparseBooleanArray by position,
 * so a reused row shows the state of the item bound to it. Children: expandable_text (TextView)
 * and expand_collapse.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_COLLAPSED_LINES = 4;

    private TextView textView;
    private View toggleView;
    private boolean collapsed = true;
    private SparseBooleanArray collapsedStates;
    private int position;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (TextView) findViewById(R.id.expandable_text);
        toggleView = findViewById(R.id.expand_collapse);
        toggleView.setOnClickListener(this);
    }

    /** Shows the text collapsed unless the row at position was expanded before. */
    public void setText(CharSequence text, SparseBooleanArray collapsedStates, int position) {
        this.collapsedStates = collapsedStates;
        this.position = position;
        collapsed = collapsedStates.get(position, true);
        textView.setText(text);
        apply();
    }

    public CharSequence getText() {
        return textView.getText();
    }

    @Override
    public void onClick(View view) {
        collapsed = !collapsed;
        if (collapsedStates != null) collapsedStates.put(position, collapsed);
        apply();
    }

    private void apply() {
        textView.setMaxLines(collapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
        // The toggle shows only for a text longer than the collapsed lines, known after layout.
        textView.post(new Runnable() {
            @Override
            public void run() {
                boolean longText = textView.getLineCount() > MAX_COLLAPSED_LINES;
                toggleView.setVisibility(longText || !collapsed ? VISIBLE : GONE);
            }
        });
    }
}
