/*
 * Event object carrying a refresh request for offline audit screens: an int type plus either fresh
 * Counts totals or an isMyInvite string. Each constructor sets type and at most one of the other
 * two fields, leaving the rest null until a setter is called.
 */
package com.velritec.app.datamodel.offlineauditor;

public class OfflineAuditorReFreshEvent {
    private BizeOfOfflineAuditor.Counts counts;
    /**
     * Held as a String, not a boolean, so receivers compare text.
     */
    private String isMyInvite;
    private int type;

    /**
     * Leaves isMyInvite null.
     */
    public OfflineAuditorReFreshEvent(int type, BizeOfOfflineAuditor.Counts counts){
        this.type=type;
        this.counts=counts;
    }
    public BizeOfOfflineAuditor.Counts getCounts() {
        return counts;
    }

    public String getIsMyInvite() {
        return isMyInvite;
    }

    public int getType() {
        return type;
    }

    public void setCounts(BizeOfOfflineAuditor.Counts counts) {
        this.counts = counts;
    }

    public void setIsMyInvite(String isMyInvite) {
        this.isMyInvite = isMyInvite;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves both counts and isMyInvite null.
     */
    public OfflineAuditorReFreshEvent(int type) {
        this.type = type;
    }

    public OfflineAuditorReFreshEvent(int type, String isMyInvite) {
        this.type = type;
        this.isMyInvite = isMyInvite;
    }
}
