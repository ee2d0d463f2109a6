package com.velritec.app.datamodel.msg;

/**
 * Per-group setting, stored under the group id: whether its messages are notified.
 */
public class NOgroupinfo {
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
