/*
 * Mutable record for one chat message: numeric id and creation time, sender and group ids, message
 * type, main and extra content, and two flags for whether the message is the user's own and
 * whether it is marked read. Nothing is validated or derived, and unlike Product it is not
 * Serializable.
 */
package com.velritec.app.datamodel.msg;

public class ChatBean {
    private long createTime;
    private String extContent;
    private long msgId;
    private String msgType;
    private String sendId;
    private String groupId;
    private String msgContent;
    /**
     * Defaults to false, so a bean built without calling setOwnMsg counts as someone else's
     * message.
     */
    private boolean ownMsg;
    /**
     * Also defaults to false, so new beans count as unread until setMarkRead(true) is called.
     */
    private boolean markRead;

    public boolean isMarkRead() {
        return markRead;
    }

    public void setMarkRead(boolean markRead) {
        this.markRead = markRead;
    }

    /**
     * This is the only constructor, so every field starts at null, 0 or false and must be filled
     * through the setters.
     */
    public ChatBean() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExtContent() {
        return extContent;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSendId() {
        return sendId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public void setMsgType(String m) {
        this.msgType = m;
    }


    public void setSendId(String s) {
        this.sendId = s;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public boolean isOwnMsg() {
        return ownMsg;
    }

    public void setOwnMsg(boolean ownMsg) {
        this.ownMsg = ownMsg;
    }

    public String getMsgContent() {
        return this.msgContent;
    }

    /**
     * The output leaves out groupId and markRead, so two beans that differ only in those fields
     * print the same.
     */
    @Override
    public String toString() {
        return "ChatBean [msgId=" + msgId + ", sendId=" + sendId
                + ", msgType=" + msgType + ", msgContent=" + msgContent
                + ", extContent=" + extContent + ", createTime=" + createTime
                + ", ownMsg=" + ownMsg + "]";
    }
}
