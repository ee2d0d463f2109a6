/*
 * Restores text input in the group chat when the emotion panel changes state while voice mode is
 * on and the emotion dashboard is hidden.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.util.EmotionInputDetector;

import com.obratra.base.util.ViewUtils;

final class GroupChatEmotionListener implements EmotionInputDetector.PanelStateListener {

    final GroupChatActivity activity;

    GroupChatEmotionListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override public final void onPanelToggled(boolean visible) {
        // Outside voice mode a panel toggle changes nothing here.
        if (GroupChatActivity.isVoiceMode(activity)) {
            LinearLayout ll_emotion_dashboard = (LinearLayout) activity.findView(ViewIds.ll_emotion_dashboard);
            if (ll_emotion_dashboard.getVisibility() == View.GONE) {
                // These four steps undo voice mode together: clear the flag, reset the chat_rudio
                // icon, show the message field and remove the touch button from the layout.
                GroupChatActivity.setVoiceMode(activity, false);
                ((ImageView) activity.findView(ViewIds.chat_rudio)).setImageResource(R.drawable.icon_yuyin);
                ViewUtils.visible((EditText) activity.findView(ViewIds.chat_sendmessage));
                ViewUtils.gone((Button) activity.findView(ViewIds.touch));
            }
        }
    }

}
