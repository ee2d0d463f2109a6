/*
 * Event carrying one group id string. The only constructor sets it, the setter can replace it
 * later, and neither one rejects null.
 */
package com.velritec.app.datamodel.msg;

public class RefreshGruopListEvent {
    private String imgroupId;

    public RefreshGruopListEvent(String imgroupId) {
        this.imgroupId = imgroupId;
    }

    public String getImgroupId() {
        return imgroupId;
    }

    public void setImgroupId(String imgroupId) {
        this.imgroupId = imgroupId;
    }
}
