/*
 * Holds a set of string settings and boolean switches for the app, each reachable only through its
 * own getter and setter. No method reads one field to compute another. Values are stored exactly
 * as given and returned unchanged, so any defaulting or checking happens in callers. Strings start
 * null and booleans start false until a setter runs. toString builds a one-line dump of most of
 * the fields.
 */
package com.velritec.app.datamodel.user;

public class SystemCofig {
    /**
     * The strings from h5WxBaseUrl through supplierRedPacketMgtUrl are plain Strings, and so is
     * supplierLogoUrl. Nothing here trims, validates or joins them, so a relative or empty value
     * passes through as is.
     */
    private String h5WxBaseUrl;
    private String h5BaseUrl;
    private String saleProductUrl;
    private String groupOrderDetailUrl;
    private String shareGroupOrderUrl;
    private String agentLevelRegUrl;
    private String storageUrl;
    private String memberCategoryUrl;
    /**
     * memberCategoryUrlV2 is independent of memberCategoryUrl; setting one never updates the
     * other, so callers choose which to read.
     */
    private String memberCategoryUrlV2;
    private String myTeamSelfUrl;
    /**
     * centralDocuments and auditorDocuments are Strings as well, though not URL-named; their
     * accessors behave like the URL ones.
     */
    private String centralDocuments;
    private String supplierDeliveryCountUrl;
    private String supplierAppNotificationUrl;
    private String supplierAgentAchvUrl;
    private String auditorDocuments;
    private String withdrawAppUrl;
    private String supplierRedPacketMgtUrl;
    /**
     * Each boolean here reads false until its setter is called.
     */
    private boolean offlinePayment;
    private boolean unitedInventoryNeeded;
    private boolean supplierSettlement;
    private String supplierLogoUrl;
    /**
     * The explicit false equals the Java default for boolean, so this field starts the same as the
     * other flags.
     */
    private boolean productSnTrackFlag = false;
    private boolean  haveKeptInventory;
    private boolean supplierHaveInviteAllowed;

    /**
     * withdrawAppUrl has accessors but is left out of toString, so a dump of this object will not
     * show it even when it is set.
     */
    public String getWithdrawAppUrl() {
        return withdrawAppUrl;
    }

    /**
     * Setters take an m-prefixed parameter and assign it straight to the field, overwriting any
     * earlier value, null included.
     */
    public void setWithdrawAppUrl(String mWithdrawAppUrl) {
        this.withdrawAppUrl = mWithdrawAppUrl;
    }

    public boolean isUnitedInventoryNeeded() {
        return unitedInventoryNeeded;
    }

    public void setUnitedInventoryNeeded(boolean mUnitedInventoryNeeded) {
        this.unitedInventoryNeeded = mUnitedInventoryNeeded;
    }

    public boolean isSupplierSettlement() {
        return supplierSettlement;
    }

    public void setSupplierSettlement(boolean mSupplierSettlement) {
        this.supplierSettlement = mSupplierSettlement;
    }

    public boolean isOfflinePayment() {
        return offlinePayment;
    }

    public void setOfflinePayment(boolean mOfflinePayment) {
        this.offlinePayment = mOfflinePayment;
    }


    public String getH5WxBaseUrl() {
        return h5WxBaseUrl;
    }

    public void setH5WxBaseUrl(String mH5WxBaseUrl) {
        this.h5WxBaseUrl = mH5WxBaseUrl;
    }


    public String getH5BaseUrl() {
        return h5BaseUrl;
    }

    public void setH5BaseUrl(String mH5BaseUrl) {
        this.h5BaseUrl = mH5BaseUrl;
    }


    public String getSaleProductUrl() {
        return saleProductUrl;
    }

    public void setSaleProductUrl(String mSaleProductUrl) {
        this.saleProductUrl = mSaleProductUrl;
    }


    public String getGroupOrderDetailUrl() {
        return groupOrderDetailUrl;
    }

    public void setGroupOrderDetailUrl(String mGroupOrderDetailUrl) {
        this.groupOrderDetailUrl = mGroupOrderDetailUrl;
    }


    public String getShareGroupOrderUrl() {
        return shareGroupOrderUrl;
    }

    public void setShareGroupOrderUrl(String mShareGroupOrderUrl) {
        this.shareGroupOrderUrl = mShareGroupOrderUrl;
    }


    public String getAgentLevelRegUrl() {
        return agentLevelRegUrl;
    }

    public void setAgentLevelRegUrl(String mAgentLevelRegUrl) {
        this.agentLevelRegUrl = mAgentLevelRegUrl;
    }


    public String getStorageUrl() {
        return storageUrl;
    }

    public void setStorageUrl(String mStorageUrl) {
        this.storageUrl = mStorageUrl;
    }


    public String getMemberCategoryUrl() {
        return memberCategoryUrl;
    }

    public void setMemberCategoryUrl(String mMemberCategoryUrl) {
        this.memberCategoryUrl = mMemberCategoryUrl;
    }


    public String getMemberCategoryUrlV2() {
        return memberCategoryUrlV2;
    }

    /**
     * The lower-case v in the parameter name does not affect callers; the value lands in
     * memberCategoryUrlV2.
     */
    public void setMemberCategoryUrlV2(String mMemberCategoryUrlv2) {
        this.memberCategoryUrlV2 = mMemberCategoryUrlv2;
    }


    public String getMyTeamSelfUrl() {
        return myTeamSelfUrl;
    }

    public void setMyTeamSelfUrl(String mMyTeamSelfUrl) {
        this.myTeamSelfUrl = mMyTeamSelfUrl;
    }


    public String getCentralDocuments() {
        return centralDocuments;
    }

    public void setCentralDocuments(String centralDocuments) {
        this.centralDocuments = centralDocuments;
    }

    public String getSupplierDeliveryCountUrl() {
        return supplierDeliveryCountUrl;
    }

    public void setSupplierDeliveryCountUrl(String supplierDeliveryCountUrl) {
        this.supplierDeliveryCountUrl = supplierDeliveryCountUrl;
    }

    public String getSupplierAppNotificationUrl() {
        return supplierAppNotificationUrl;
    }

    public void setSupplierAppNotificationUrl(String supplierAppNotificationUrl) {
        this.supplierAppNotificationUrl = supplierAppNotificationUrl;
    }

    public String getSupplierAgentAchvUrl() {
        return supplierAgentAchvUrl;
    }

    public void setSupplierAgentAchvUrl(String supplierAgentAchvUrl) {
        this.supplierAgentAchvUrl = supplierAgentAchvUrl;
    }

    public String getAuditorDocuments() {
        return auditorDocuments;
    }

    public void setAuditorDocuments(String auditorDocuments) {
        this.auditorDocuments = auditorDocuments;
    }

    public boolean isProductSnTrackFlag() {
        return productSnTrackFlag;
    }

    public void setProductSnTrackFlag(boolean productSnTrackFlag) {
        this.productSnTrackFlag = productSnTrackFlag;
    }

    public boolean isHaveKeptInventory() {
        return haveKeptInventory;
    }

    public void setHaveKeptInventory(boolean havekeptinventory) {
        this.haveKeptInventory = havekeptinventory;
    }

    /**
     * supplierHaveInviteAllowed is also absent from toString, so its value is seen only through
     * this getter.
     */
    public boolean isSupplierHaveInviteAllowed() {
        return supplierHaveInviteAllowed;
    }

    public void setSupplierHaveInviteAllowed(boolean haveinviteallow) {
        this.supplierHaveInviteAllowed = haveinviteallow;
    }

    /**
     * supplierRedPacketMgtUrl is the third field toString omits, along with withdrawAppUrl and
     * supplierHaveInviteAllowed.
     */
    public String getSupplierRedPacketMgtUrl() {
        return supplierRedPacketMgtUrl;
    }

    public void setSupplierRedPacketMgtUrl(String supplierRedPacketMgtUrl) {
        this.supplierRedPacketMgtUrl = supplierRedPacketMgtUrl;
    }

    public String getSupplierLogoUrl() {
        return supplierLogoUrl;
    }

    public void setSupplierLogoUrl(String supplierLogoUrl) {
        this.supplierLogoUrl = supplierLogoUrl;
    }

    @Override
    public String toString() {
        // Prints 21 of the 24 fields, with strings in single quotes and booleans bare, so a null
        // string prints as 'null'. The fields without an entry are withdrawAppUrl,
        // supplierRedPacketMgtUrl and supplierHaveInviteAllowed.
        return "SystemCofig{" +
                "h5WxBaseUrl='" + h5WxBaseUrl + '\'' +
                ", h5BaseUrl='" + h5BaseUrl + '\'' +
                ", saleProductUrl='" + saleProductUrl + '\'' +
                ", groupOrderDetailUrl='" + groupOrderDetailUrl + '\'' +
                ", shareGroupOrderUrl='" + shareGroupOrderUrl + '\'' +
                ", agentLevelRegUrl='" + agentLevelRegUrl + '\'' +
                ", storageUrl='" + storageUrl + '\'' +
                ", memberCategoryUrl='" + memberCategoryUrl + '\'' +
                ", memberCategoryUrlV2='" + memberCategoryUrlV2 + '\'' +
                ", myTeamSelfUrl='" + myTeamSelfUrl + '\'' +
                ", centralDocuments='" + centralDocuments + '\'' +
                ", supplierDeliveryCountUrl='" + supplierDeliveryCountUrl + '\'' +
                ", supplierAppNotificationUrl='" + supplierAppNotificationUrl + '\'' +
                ", supplierAgentAchvUrl='" + supplierAgentAchvUrl + '\'' +
                ", auditorDocuments='" + auditorDocuments + '\'' +
                ", offlinePayment=" + offlinePayment +
                ", unitedInventoryNeeded=" + unitedInventoryNeeded +
                ", supplierSettlement=" + supplierSettlement +
                ", productSnTrackFlag=" + productSnTrackFlag +
                ", haveKeptInventory=" + haveKeptInventory +
                ", supplierLogoUrl='" + supplierLogoUrl + '\'' +
                '}';
    }
}
