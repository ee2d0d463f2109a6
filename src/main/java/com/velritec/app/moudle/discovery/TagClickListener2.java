/*
 * Toggles one tag in the filter screen's selected set and restyles its label to match.
 */
package com.velritec.app.moudle.discovery;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.util.KeyboardUtil;
import com.velritec.app.util.StatusBadge;

import kotlin.jvm.internal.Ref;

final class TagClickListener2 implements View.OnClickListener {
    /**
     * holder.element is the tag's TextView, read at click time.
     */
    final Ref.ObjectRef holder;
    final DocumentFilterActivity activity;
    final Ref.ObjectRef secondHolder;
    final int colorIndex;
    final TagList tag;

    TagClickListener2(TagList tagList, Ref.ObjectRef objectRef, int i, DocumentFilterActivity documentFilterActivity, Ref.ObjectRef objectRef2) {
        this.tag = tagList;
        this.holder = objectRef;
        this.colorIndex = i;
        this.activity = documentFilterActivity;
        this.secondHolder = objectRef2;
    }

    @Override
    public final void onClick(View view) {
        // Hides the keyboard first so a tag tap also dismisses text input.
        KeyboardUtil.hideKeyboard(DocumentFilterActivity.getActivity(this.activity));
        // Membership uses contains and remove on TagList, so two tag objects match only as that
        // class's equals decides.
        if (DocumentFilterActivity.getSelectedTags(this.activity).contains(this.tag)) {
            DocumentFilterActivity.getSelectedTags(this.activity).remove(this.tag);
            ((TextView) this.holder.element).setBackgroundResource(R.drawable.bg_gray_stroke);
            ((TextView) this.holder.element).setTextColor(this.activity.getResources().getColor(R.color.text_color_2));
            return;
        }
        // Selected tags get a badge background from StatusBadge by colorIndex and white text;
        // deselected ones return to a gray stroke and text_color_2.
        DocumentFilterActivity.getSelectedTags(this.activity).add(this.tag);
        StatusBadge.bindStatus((TextView) this.holder.element, this.colorIndex);
        ((TextView) this.holder.element).setTextColor(Color.parseColor("#ffffff"));
    }
}
