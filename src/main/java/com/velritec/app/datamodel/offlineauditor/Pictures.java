/*
 * Describes one stored picture: its uri, who created and last updated it, and an extId and extType
 * pair attached to it. It is a plain serializable bean with unchecked getters and setters, and it
 * is nested inside DirectPaymentProofs.pictures.
 */
package com.velritec.app.datamodel.offlineauditor;

import java.io.Serializable;

public class Pictures implements Serializable {
    /**
     * Creator, updater, ids and time are primitive longs, so an unset one reads as 0.
     */
    private long createBy;
    private long createTime;
    private long updateBy;
    private long pictureId;
    /**
     * extId and extType are set through separate setters, so nothing keeps the pair consistent.
     */
    private long extId;
    private String extType;
    /**
     * Stored exactly as given; the uri is never parsed or checked here.
     */
    private String pictureUri;

    public long getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExtId() {
        return extId;
    }

    public String getExtType() {
        return extType;
    }

    public long getPictureId() {
        return pictureId;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public long getUpdateBy() {
        return updateBy;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtId(long extId) {
        this.extId = extId;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public void setPictureId(long pictureId) {
        this.pictureId = pictureId;
    }

    public void setPictureUri(String pictureUri) {
        this.pictureUri = pictureUri;
    }

    public void setUpdateBy(long updateBy) {
        this.updateBy = updateBy;
    }

    @Override
    public String toString() {
        // Lists extType before extId and quotes the string fields, so a null uri prints as 'null'.
        return "Pictures{" +
                "createBy=" + createBy +
                ", createTime=" + createTime +
                ", updateBy=" + updateBy +
                ", pictureId=" + pictureId +
                ", extType='" + extType + '\'' +
                ", extId=" + extId +
                ", pictureUri='" + pictureUri + '\'' +
                '}';
    }
}
