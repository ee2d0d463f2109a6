/*
 * Leaves voice-input mode when EmotionInputDetector reports a panel toggle while the emotion
 * dashboard is gone. It restores the text input layout in place of the hold-to-talk area.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velritec.app.R;
import com.velritec.app.ViewIds;
import com.velritec.app.util.EmotionInputDetector;
import com.obratra.base.util.ViewUtils;

final class ChatRecordStateListener implements EmotionInputDetector.PanelStateListener {
    final ChatActivity activity;

    ChatRecordStateListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPanelToggled(final boolean show) {

        if (activity.isVoiceMode()) {
            LinearLayout llEmotionDashboard = (LinearLayout) activity.findView(ViewIds.ll_emotion_dashboard);
            // The switch back happens only with the dashboard gone, so a toggle while it is on
            // screen keeps voice mode. The voice icon is reset, the text row is shown and the
            // touch area is hidden.
            if (llEmotionDashboard.getVisibility() == View.GONE) {
                activity.setVoiceMode(false);
                ((ImageView) activity.findView(ViewIds.chat_rudio)).setImageResource(R.drawable.icon_yuyin);
                ViewUtils.show(activity.findView(ViewIds.chat_sendmessage));
                ViewUtils.hide(activity.findView(ViewIds.touch));
            }

        }


    }
}
