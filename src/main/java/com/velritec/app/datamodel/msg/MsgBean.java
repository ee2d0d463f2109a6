package com.velritec.app.datamodel.msg;

/**
 * One row of the conversation list: the partner (cellphone) or group (IM group id) in fromid, its
 * name and photo, the last message, its sender's nickname in a group, and its time.
 */
public class MsgBean {
    private String fromid;
    private String name;
    private String msg;
    private String fromName;
    private long creattime;
    private String photo;
    private boolean group;

    public String getFromid() { return fromid; }
    public void setFromid(String fromid) { this.fromid = fromid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getFromName() { return fromName; }
    public void setFromName(String fromName) { this.fromName = fromName; }
    public long getCreattime() { return creattime; }
    public void setCreattime(long creattime) { this.creattime = creattime; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
}
