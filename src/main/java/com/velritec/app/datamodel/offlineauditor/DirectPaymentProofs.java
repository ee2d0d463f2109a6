/*
 * Describes one action record with its uploaded payment proof images, held as a serializable bean.
 * Identifiers and times are plain longs, and the proof images live in the pictures list of
 * Pictures objects. Both this class and Pictures implement Serializable, so the object can be
 * serialized together with its images as long as the list implementation is serializable too.
 */
package com.velritec.app.datamodel.offlineauditor;

import java.io.Serializable;
import java.util.List;

public class DirectPaymentProofs implements Serializable {
    /**
     * All numeric fields are primitive long, so an unset id or time reads as 0 rather than null.
     */
    private long createBy;
    private long createTime;
    private long id;
    private long targetId;
    private long actionUserId;
    /**
     * actionType and memo are free strings stored as given; no value is checked or limited here.
     */
    private String actionType;
    private String memo;
    /**
     * 支付凭证列表
     */
    private List<Pictures> pictures;

    public String getActionType() {
        return actionType;
    }

    public long getActionUserId() {
        return actionUserId;
    }

    public long getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object;
     * it is null until setPictures is called.
     */
    public List<Pictures> getPictures() {
        return pictures;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionUserId(long actionUserId) {
        this.actionUserId = actionUserId;
    }

    public void setCreateBy(long createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPictures(List<Pictures> pictures) {
        this.pictures = pictures;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        // Nests each picture's own toString through the list's toString, so the output grows with
        // the number of images; a null list prints as null.
        return "DirectPaymentProofs{" +
                "createBy=" + createBy +
                ", createTime=" + createTime +
                ", id=" + id +
                ", targetId=" + targetId +
                ", actionUserId=" + actionUserId +
                ", actionType='" + actionType + '\'' +
                ", memo='" + memo + '\'' +
                ", pictures=" + pictures +
                '}';
    }
}
