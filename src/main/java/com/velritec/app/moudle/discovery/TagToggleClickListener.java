/*
 * Toggles one tag in the editor's selected-id list, which holds at most three. Clicking a selected
 * tag removes its id and restores the gray outline and secondary text color. Clicking an
 * unselected tag adds its id only while fewer than three are selected, then styles the view
 * through StatusBadge with the stored status and white text.
 */
package com.velritec.app.moudle.discovery;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.util.StatusBadge;

final class TagToggleClickListener
    implements View.OnClickListener
{
  final EditorDocumentActivity activity;
  final TagList tagList;
  final TextView view;
  final int status;

  @Override
  public final void onClick(View v)
  {
    // The id is boxed with Integer.valueOf, so contains compares by value.
    if (EditorDocumentActivity.getSelectedTagIds(activity).contains(Integer.valueOf(tagList.getTagId())))
    {
      // indexOf finds the id's position, and remove then deletes by that int index rather than by
      // object.
      EditorDocumentActivity.getSelectedTagIds(activity).remove(EditorDocumentActivity.getSelectedTagIds(activity).indexOf(tagList.getTagId()));
      view.setBackgroundResource(R.drawable.bg_gray_stroke);
      view.setTextColor(activity.getResources().getColor(R.color.text_color_2));
      return;
    }
    // At three selected ids, a click on a fourth tag returns without change. For example, with a,
    // b and c selected, tapping d does nothing.
    if (EditorDocumentActivity.getSelectedTagIds(activity).size() == 3)
      return;
    EditorDocumentActivity.getSelectedTagIds(activity).add(tagList.getTagId());
    StatusBadge.bindStatus(view, status);
    view.setTextColor(Color.parseColor("#ffffff"));
  }

  TagToggleClickListener(EditorDocumentActivity activity, TagList tagList, TextView view, int status)
  {
    this.activity = activity;
    this.tagList = tagList;
    this.view = view;
    this.status = status;
  }
}
