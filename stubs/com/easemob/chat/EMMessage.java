// Stand-in for Easemob chat SDK 2.x: one received message.
package com.easemob.chat;

public class EMMessage {
    public enum ChatType { Chat, GroupChat }

    private final String msgId;
    private final String from;
    private final String to;
    private final ChatType chatType;
    private final MessageBody body;

    public EMMessage(String msgId, String from, String to, ChatType chatType, MessageBody body) {
        this.msgId = msgId;
        this.from = from;
        this.to = to;
        this.chatType = chatType;
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public MessageBody getBody() {
        return body;
    }
}
