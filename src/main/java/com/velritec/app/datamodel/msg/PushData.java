/*
 * Plain holder for push notification data: a notification type and an audit type as strings, a
 * long value and an int workflow id. None of the values is checked, and unset fields read as null
 * or 0.
 */
package com.velritec.app.datamodel.msg;

/**
 * 推送数据类
 *
 */
public class PushData {
    private String notiType, auditType;
    /**
     * Stored as a long, unlike workflowId, which is an int.
     */
    private long value;
    private int workflowId;


    public String getAuditType() {
        return auditType;
    }

    public String getNotiType() {
        return notiType;
    }

    public long getValue() {
        return value;
    }

    public int getWorkflowId() {
        return workflowId;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public void setNotiType(String notiType) {
        this.notiType = notiType;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public void setWorkflowId(int workflowId) {
        this.workflowId = workflowId;
    }

    /**
     * Prints all four fields; the string fields appear quoted, including when they are null.
     */
    @Override
    public String toString() {
        return "PushData{" +
                "notiType='" + notiType + '\'' +
                ", value=" + value +
                ", auditType='" + auditType + '\'' +
                ", workflowId=" + workflowId +
                '}';
    }
}
