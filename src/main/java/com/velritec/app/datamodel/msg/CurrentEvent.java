package com.velritec.app.datamodel.msg;

/**
 * A one-to-one chat message just sent or received: the list text, the partner's cellphone, name and
 * photo, whether the user sent it, and the message itself.
 */
public class CurrentEvent {
    private String text;
    private String cellphone;
    private String name;
    private boolean isMy;
    private String photo;
    private ChatBean chatBean;

    public CurrentEvent(String text, String cellphone, String name, boolean isMy, String photo, ChatBean chatBean) {
        this.text = text;
        this.cellphone = cellphone;
        this.name = name;
        this.isMy = isMy;
        this.photo = photo;
        this.chatBean = chatBean;
    }

    public String getText() {
        return text;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getName() {
        return name;
    }

    public boolean isMy() {
        return isMy;
    }

    public String getPhoto() {
        return photo;
    }

    public ChatBean getChatBean() {
        return chatBean;
    }
}
