/*
 * Handles a finished recording in one-to-one chat. When an adapter exists, it adds an own VOICE
 * message whose content is the file path. It then posts a CurrentEvent with the friend's phone,
 * nickname and photo plus that bean, and sends the file as VOICE.
 */
package com.velritec.app.moudle.chat;

import com.velritec.app.datamodel.msg.ChatBean;
import com.velritec.app.datamodel.msg.CurrentEvent;
import com.velritec.app.moudle.chat.View.AudioRecorderButton;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * 语音信息发送，并不是播放
 */
final class VoiceRecordListener implements AudioRecorderButton.AudioFinishListener {
    final NewChatActivity activity;

    @Override
    public final void onAudioFinish(float seconds, String filePath) {
        ChatAdapter adapter = this.activity.getAdapter();
        // With no adapter the recording is dropped: no bubble, no event and no upload.
        if (adapter != null) {
            ChatBean bean = new ChatBean();
            // The timestamp is the local clock in milliseconds at the moment the recording ends.
            bean.setCreateTime(System.currentTimeMillis());
            bean.setMsgContent(filePath);
            bean.setOwnMsg(true);
            bean.setMsgType("VOICE");
            adapter.addMessage(bean);
            EventBus.getDefault().post(new CurrentEvent(
                    "语音", activity.getCircleFriendBean().getCellphone(), activity.getCircleFriendBean().getAgentNickName(), true, activity.getCircleFriendBean().getPhoto(), bean));
            NewChatActivity.sendFile(this.activity,new File(filePath), "VOICE");
        }
    }

    VoiceRecordListener(NewChatActivity activity) {
        this.activity = activity;
    }
}
