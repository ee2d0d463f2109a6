/*
 * A Serializable account bean filled from server data, which nests the superior and the supplier
 * as further User objects beside the agent level and the system config. Only the contact details,
 * name, photo, user id and pay-password flag have setters. The other fields can only be read from
 * outside once the bean is built.
 */
package com.velritec.app.datamodel.user;

import com.velritec.app.datamodel.Common;

import java.io.Serializable;

/**
 * The signed-in supplier or another account as the server describes it. enableAgent stays null
 * when the server leaves it out.
 */
public class User implements Serializable {
    private long userId;
    private long supplierId;
    private String cellphone;
    private String nickname;
    private String photo;
    private String name;
    private String wechat;
    private String qq;
    /**
     * These are the same type as this class, so each nested account can in turn hold its own
     * superior and supplier.
     */
    private User superior;
    private User supplier;
    private long authorizationEndTime;
    private Common agentLevel;
    private int directTeamSize;
    private SystemCofig systemConfig;
    private boolean paypwdSet;
    /**
     * Boxed, unlike paypwdSet, so a missing value can be told apart from false. Unboxing a null
     * result of isEnableAgent into a boolean throws NullPointerException.
     */
    private Boolean enableAgent;

    public long getUserId() { return userId; }
    /**
     * supplierId has only a getter; userId below is the one id a caller can change.
     */
    public long getSupplierId() { return supplierId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getCellphone() { return cellphone; }
    public void setCellphone(String cellphone) { this.cellphone = cellphone; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getWechat() { return wechat; }
    public void setWechat(String wechat) { this.wechat = wechat; }
    public String getQq() { return qq; }
    public void setQq(String qq) { this.qq = qq; }
    public User getSuperior() { return superior; }
    public User getSupplier() { return supplier; }
    public long getAuthorizationEndTime() { return authorizationEndTime; }
    public Common getAgentLevel() { return agentLevel; }
    public int getDirectTeamSize() { return directTeamSize; }
    public SystemCofig getSystemConfig() { return systemConfig; }
    public boolean isPaypwdSet() { return paypwdSet; }
    public void setPaypwdSet(boolean paypwdSet) { this.paypwdSet = paypwdSet; }
    public Boolean isEnableAgent() { return enableAgent; }
}
