/*
 * Turns on editing of the group name field. While the activity reports enabled, a click clears
 * that flag, makes the field focusable, focuses it, moves the cursor to the end of its text and
 * opens the soft keyboard.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.EditText;

import com.velritec.app.ViewIds;
import com.velritec.app.util.KeyboardUtil;

final class EditNameClickListener implements View.OnClickListener {
    final EditGroupInfoActivity activity;

    @Override
    public final void onClick(View it) {
        if ( activity.isEnabled()) {
            // Clearing the flag first makes later clicks do nothing until something sets it back
            // to true.
            activity.setEnabled(false);
            ((EditText) activity.findViewByIdCached(ViewIds.et_groupName)).setFocusableInTouchMode(true);
            ((EditText) activity.findViewByIdCached(ViewIds.et_groupName)).setFocusable(true);
            ((EditText) activity.findViewByIdCached(ViewIds.et_groupName)).requestFocus();
            ((EditText) activity.findViewByIdCached(ViewIds.et_groupName)).setSelection(((EditText) activity.findViewByIdCached(ViewIds.et_groupName)).getText().length());
            KeyboardUtil.showKeyboard(activity.getContext());
        }

    }

    EditNameClickListener(EditGroupInfoActivity activity) {

        this.activity = activity;

    }
}
