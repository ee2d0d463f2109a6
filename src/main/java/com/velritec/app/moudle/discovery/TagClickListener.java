/*
 * Toggles one tag on the publish screen by adding or removing its id in the activity's shared
 * tagIds list and restyling the tag view to match. At most three tags can be chosen; a tap that
 * would add a fourth is ignored.
 */
package com.velritec.app.moudle.discovery;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.util.StatusBadge;

class TagClickListener implements View.OnClickListener {
    private final PublishActivity activity;
    private final TagList tag;
    private final TextView tagView;
    private final int position;

    TagClickListener(PublishActivity activity, TagList tag, TextView tagView, int position) {

        this.activity = activity;
        this.tag = tag;
        this.tagView = tagView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (activity.tagIds.contains(tag.getTagId())) {
            // The id is removed by its position in the list; there is only one entry per tag,
            // because add runs only when the id is absent.
            activity.tagIds.remove(activity.tagIds.indexOf(tag.getTagId()));
            tagView.setBackgroundResource(R.drawable.bg_gray_stroke);
            tagView.setTextColor(activity.getResources().getColor(R.color.text_color_2));
        } else {
            // 最多只能选择3个标签
            if (activity.tagIds.size() == 3) {
                return;
            }
            activity.tagIds.add(tag.getTagId());
            // StatusBadge picks the selected background from the tag's position in the flow
            // layout, and the text turns white on it.
            StatusBadge.bindStatus(tagView, position);
            tagView.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
