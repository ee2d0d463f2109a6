/*
 * Popup window showing a list. The constructor inflates popuwindow_list as content, sets its
 * width, height and a ColorDrawable background, and makes it focusable and dismissible by outside
 * touches. It keeps the ListView popu_list so setAdapter can fill it later.
 */
package com.velritec.app.moudle.publics;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.velritec.app.R;

public final class PopupListWindow extends PopupWindow {
    private ListView listView;
    private View contentView;

    public PopupListWindow(Activity context) {
        // Inflated with a null root because the popup has no parent view yet.
        View popupView = context.getLayoutInflater().inflate(R.layout.popuwindow_list, null);
        this.contentView = popupView;
        this.setContentView(this.contentView);
        this.setWidth(-1);
        this.setHeight(-2);
        this.setBackgroundDrawable(new ColorDrawable(0x99000000));
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        View view = this.contentView.findViewById(R.id.popu_list);
        this.listView = (ListView) view;
    }

    public final void setAdapter(ListAdapter adapter) {
        this.listView.setAdapter(adapter);
    }
}
