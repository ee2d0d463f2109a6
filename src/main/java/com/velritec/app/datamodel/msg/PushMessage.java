package com.velritec.app.datamodel.msg;

/**
 * A push payload: its id, type (CMD or NOTI), title and data (a command, or the JSON of a PushData).
 */
public class PushMessage {
    private int id;
    private String type;
    private String title;
    private String data;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }
}
