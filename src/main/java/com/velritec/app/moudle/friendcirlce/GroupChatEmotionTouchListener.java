/*
 * Hides the soft keyboard and the emotion dashboard when a touch begins on the attached view, so
 * that a tap on the group chat content closes both input surfaces.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.velritec.app.ViewIds;
import com.velritec.app.util.KeyboardUtil;
import com.obratra.base.util.ViewUtils;

final class GroupChatEmotionTouchListener implements View.OnTouchListener {
    final GroupChatActivity activity;

    GroupChatEmotionTouchListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // ACTION_MASK (255) drops the pointer index bits, so a down event from any finger matches.
        if ((event.getAction() & 255) == 0) {
            KeyboardUtil.hideKeyboard(activity.getActivity());
            ViewUtils.hide((LinearLayout) activity.findView(ViewIds.ll_emotion_dashboard));
        }

        // The event stays unconsumed so the view's own touch handling still runs.
        return false;
    }
}
