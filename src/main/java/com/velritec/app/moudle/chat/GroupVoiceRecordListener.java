/*
 * Handles a finished voice recording in group chat in three steps. It adds a VOICE bubble built
 * from the file path to the adapter. It then posts a CurrentMsgEvent on the default EventBus with
 * the group's IM id and name and the user's phone. Last, it uploads the file as VOICE.
 */
package com.velritec.app.moudle.chat;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.msg.CurrentMsgEvent;
import com.velritec.app.datamodel.msg.GroupReceiver;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.moudle.chat.View.AudioRecorderButton;

import java.io.File;

import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Intrinsics;

/**
 * 发送录制完成的语音消息
 */
final class GroupVoiceRecordListener implements AudioRecorderButton.AudioFinishListener {
    final NewGroupChatActivity activity;

    @Override
    public final void onAudioFinish(float seconds, String filePath) {
        ChatAdapter ac = activity.getAdapter();
        NewGroupChatActivity groupActivity = activity;
        Intrinsics.checkExpressionValueIsNotNull((Object) filePath, "filePath");
        ac.addMessage(NewGroupChatActivity.buildChatBeanStatic(groupActivity,filePath, "VOICE"));

        EventBus eventBus = EventBus.getDefault();

        User user = MbbApplication.Companion.getAppContext().getCurrentUser();
        // The sender phone is null when no current user is set. The receiver carries type VOICE
        // and a fixed preview text.
        CurrentMsgEvent currentEvent = new CurrentMsgEvent(
                new GroupReceiver("VOICE", "[语音]"), user != null ? user.getCellphone() : null,
                activity.getGroupData().getImGroupId(),
                activity.getGroupData().getName(), true);
        eventBus.post(currentEvent);


        // The upload runs after the local bubble and the event, so the message shows before the
        // server has the file.
        NewGroupChatActivity.uploadFileStatic(groupActivity,new File(filePath), "VOICE");
    }

    GroupVoiceRecordListener(NewGroupChatActivity activity) {
        this.activity = activity;
    }
}
