package com.velritec.app.datamodel.msg;

/**
 * Body of a group chat message: its type (TEXT, IMG, VOICE) and its content.
 */
public class GroupReceiver {
    private String type;
    private String content;

    public GroupReceiver(String type, String content) {
        this.type = type;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
