/*
 * Event object carrying a GroupReceiver payload along with the sender's username, the group id and
 * name, and a flag for whether the message is the user's own. The three constructors do not chain;
 * each one assigns a leading subset of these fields. For example, new CurrentMsgEvent(r, "u", "g")
 * leaves groupName null and isMy false until the setters are called.
 */
package com.velritec.app.datamodel.msg;

public class CurrentMsgEvent {
    public CurrentMsgEvent(GroupReceiver content, String username, String groupid, String groupName, boolean isMy) {
        this.content = content;
        this.username = username;
        this.groupid = groupid;
        this.groupName = groupName;
        this.isMy = isMy;
    }

    public CurrentMsgEvent(GroupReceiver content, String username, String groupid, String groupName) {
        this.content = content;
        this.username = username;
        this.groupid = groupid;
        this.groupName = groupName;
    }

    public CurrentMsgEvent(GroupReceiver content, String username, String groupid) {
        this.content = content;
        this.username = username;
        this.groupid = groupid;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean isMy) {
        this.isMy = isMy;
    }

    /**
     * The fields are declared after the constructors, but that is harmless because none of them
     * has an initializer that could overwrite what a constructor assigned.
     */
    private GroupReceiver content;
    private String username;
    private String groupid;
    private String groupName;
    private boolean isMy;
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public GroupReceiver getContent() {
        return content;
    }

    public void setContent(GroupReceiver content) {
        this.content = content;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    /**
     * The output leaves out isMy. It prints content through GroupReceiver's own toString, wrapped
     * in quotes.
     */
    @Override
    public String toString() {
        return "CurrentMsgEvent{" +
                "content='" + content + '\'' +
                ", username='" + username + '\'' +
                ", groupid='" + groupid + '\'' +
                ", groupName='" + groupName + '\'' +
                '}';
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
