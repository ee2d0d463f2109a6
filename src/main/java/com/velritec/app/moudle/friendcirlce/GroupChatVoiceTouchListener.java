/*
 * Implements press-and-hold voice recording for group chat. A press starts the recorder and shows
 * the indicator with the timer at zero. A release stops it, and a system cancel stops it after
 * setting the uploading flag.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.MotionEvent;
import android.view.View;

import com.velritec.app.ViewIds;
import com.velritec.app.util.AudioPlayer;
import com.obratra.base.util.ViewUtils;

import java.io.IOException;

final class GroupChatVoiceTouchListener implements View.OnTouchListener {
    final GroupChatActivity activity;

    GroupChatVoiceTouchListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The cases are raw MotionEvent codes: 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is
        // ACTION_CANCEL.
        switch (event.getAction()) {
            case 0:
                activity.setUploading(false);
                AudioPlayer.stop();
                //按下录音
                activity.setStartTime(System.currentTimeMillis());
                try {
                    // The recorder gets the same timestamp just stored on the activity, so both
                    // share one start time.
                    activity.getVoiceRecorder().startRecording(activity.getStartTime());
                } catch (IOException e) {
                    e.printStackTrace();
                    // If recording cannot start, the method returns before the indicator appears
                    // and does not consume the event.
                    return false;
                }
                ViewUtils.show(activity.findView(ViewIds.ll_add));
                activity.getTextView().setText("00:00");
                break;

            case 1:

                activity.getVoiceRecorder().stopRecording();
                ViewUtils.hide(activity.findView(ViewIds.ll_add));
                break;
            case 3: {
                //系统回收取消等随机事件
                activity.setUploading(true);
                // The uploading flag is set to true before stopRecording runs, which a normal
                // release does not do.
                activity.getVoiceRecorder().stopRecording();
                ViewUtils.hide(activity.findView(ViewIds.ll_add));
            }
            // The cancel case has no break and falls into this branch, so it returns false like
            // any other unhandled action.
            default:
                return false;


        }

        // Consuming ACTION_DOWN keeps the following events of the gesture, including ACTION_UP,
        // delivered to this listener.
        return true;
    }
}
