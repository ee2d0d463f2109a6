/*
 * Carries one offline audit workflow entry: the applying user, the auditor, audit timing and
 * status, and the order details and payment proofs attached to it. Numeric level codes sit next to
 * Common values for the same levels, and the audit type, status and workflow type are also Common
 * values. relationAuditors holds more entries of this same class, so entries can nest. Every field
 * has a plain getter and setter with no checks, so no field is kept consistent with another. Lists
 * are stored and returned as the caller's own references.
 */
package com.velritec.app.datamodel.offlineauditor;

import com.velritec.app.datamodel.Common;

import java.io.Serializable;
import java.util.List;

public class OfflineAuditorData implements Serializable {
    private int agentLevelCode;    //申请用户的代理等级
    private int auditorAgentLevelCode;    //审核人的代理等级
    /**
     * auditTime, auditor, createTime, id and userId are primitive longs, so an unset one reads as
     * 0, never null.
     */
    private long auditTime;
    private long auditor;
    private long createTime;
    private long id;
    private long userId;
    /**
     * These Common values are stored apart from the int codes on the lines above; setting one does
     * not update the other, so a caller that changes a level must set both.
     */
    private Common agentLevelVo;
    private Common auditorAgentLevelVo;
    /**
     * auditType, auditStatus and workflowType are opaque Common objects here; this class never
     * compares or reads them.
     */
    private Common auditType;
    private Common auditStatus;
    private Common workflowType;
    /**
     * Self-typed list, so each related entry can hold its own relationAuditors; toString walks
     * this nesting, so the chain must end for printing to finish.
     */
    private List<OfflineAuditorData> relationAuditors;
    private List<OrderProductInfos> orderProductInfos;//订单的商品详情
    private List<PaymentProofs> orderPaymentProofs;//订单的支付凭证
    /**
     * Set separately from directPaymentProofs; no method here derives the flag from whether that
     * list is empty or null.
     */
    private boolean directPaymentProofsUploaded;
    private List<DirectPaymentProofs> directPaymentProofs;
    /**
     * The auditor's name and phone are stored as text next to the numeric auditor id, with nothing
     * linking them, so they can disagree with it.
     */
    private String auditorCellphone;    //审核人手机号
    private String auditorName;
    private String cellphone;    //申请用户手机号
    private String identity;
    private String memo;
    private String name;
    private String userName;
    private String wechat;

    public int getAgentLevelCode() {
        return agentLevelCode;
    }

    public Common getAgentLevelVo() {
        return agentLevelVo;
    }

    public Common getAuditStatus() {
        return auditStatus;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public Common getAuditType() {
        return auditType;
    }

    public long getAuditor() {
        return auditor;
    }

    public String getAuditorCellphone() {
        return auditorCellphone;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public List<OrderProductInfos> getOrderProductInfos() {
        return orderProductInfos;
    }

    /**
     * Returns the live list, so adding to or removing from it changes this entry.
     */
    public List<OfflineAuditorData> getRelationAuditors() {
        return relationAuditors;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWechat() {
        return wechat;
    }

    public int getAuditorAgentLevelCode() {
        return auditorAgentLevelCode;
    }

    public List<PaymentProofs> getOrderPaymentProofs() {
        return orderPaymentProofs;
    }

    public List<DirectPaymentProofs> getDirectPaymentProofs() {
        return directPaymentProofs;
    }

    public Common getAuditorAgentLevelVo() {
        return auditorAgentLevelVo;
    }

    public Common getWorkflowType() {
        return workflowType;
    }

    /**
     * Boolean getter uses the is prefix while the setter uses set, the usual bean pairing for a
     * boolean property.
     */
    public boolean isDirectPaymentProofsUploaded() {
        return directPaymentProofsUploaded;
    }

    public void setAgentLevelCode(int agentLevelCode) {
        this.agentLevelCode = agentLevelCode;
    }

    public void setAgentLevelVo(Common agentLevelVo) {
        this.agentLevelVo = agentLevelVo;
    }

    public void setAuditStatus(Common auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditType(Common auditType) {
        this.auditType = auditType;
    }

    public void setAuditor(long auditor) {
        this.auditor = auditor;
    }

    public void setAuditorCellphone(String auditorCellphone) {
        this.auditorCellphone = auditorCellphone;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderProductInfos(List<OrderProductInfos> orderProductInfos) {
        this.orderProductInfos = orderProductInfos;
    }

    public void setRelationAuditors(List<OfflineAuditorData> relationAuditors) {
        this.relationAuditors = relationAuditors;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setAuditorAgentLevelCode(int auditorAgentLevelCode) {
        this.auditorAgentLevelCode = auditorAgentLevelCode;
    }

    public void setOrderPaymentProofs(List<PaymentProofs> orderPaymentProofs) {
        this.orderPaymentProofs = orderPaymentProofs;
    }

    /**
     * Stores the list reference as given; when replacing proofs, also call
     * setDirectPaymentProofsUploaded if the flag should follow.
     */
    public void setDirectPaymentProofs(List<DirectPaymentProofs> directPaymentProofs) {
        this.directPaymentProofs = directPaymentProofs;
    }

    public void setAuditorAgentLevelVo(Common auditorAgentLevelVo) {
        this.auditorAgentLevelVo = auditorAgentLevelVo;
    }

    public void setWorkflowType(Common workflowType) {
        this.workflowType = workflowType;
    }

    public void setDirectPaymentProofsUploaded(boolean directPaymentProofsUploaded) {
        this.directPaymentProofsUploaded = directPaymentProofsUploaded;
    }

    @Override
    public String toString() {
        // Prints fields in a different order from their declaration and quotes strings, so a null
        // string shows as 'null'. Nested lists print through their elements' toString, which
        // includes recursion into relationAuditors.
        return "OfflineAuditorData{" +
                "id=" + id +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", agentLevelCode=" + agentLevelCode +
                ", cellphone='" + cellphone + '\'' +
                ", name='" + name + '\'' +
                ", wechat='" + wechat + '\'' +
                ", identity='" + identity + '\'' +
                ", auditor=" + auditor +
                ", auditorName='" + auditorName + '\'' +
                ", auditorCellphone='" + auditorCellphone + '\'' +
                ", auditorAgentLevelCode=" + auditorAgentLevelCode +
                ", auditTime=" + auditTime +
                ", createTime=" + createTime +
                ", agentLevelVo=" + agentLevelVo +
                ", auditorAgentLevelVo=" + auditorAgentLevelVo +
                ", auditType=" + auditType +
                ", auditStatus=" + auditStatus +
                ", workflowType=" + workflowType +
                ", memo='" + memo + '\'' +
                ", relationAuditors=" + relationAuditors +
                ", orderProductInfos=" + orderProductInfos +
                ", orderPaymentProofs=" + orderPaymentProofs +
                ", directPaymentProofsUploaded=" + directPaymentProofsUploaded +
                ", directPaymentProofs=" + directPaymentProofs +
                '}';
    }

}
