/*
 * Mutable, serializable holder for one product record: scalar fields for identity, naming, status
 * and links, boolean flags, two quantities, a list of per-spec price and stock entries, and an
 * optional source-agent reference. Callers fill it through the setters and read it back through
 * the getters. No method validates, copies or derives anything, so any consistency between fields
 * is up to the code that fills them. The nested ProductSpec and SourceAgent types are also
 * Serializable, so the whole object graph can be serialized, provided the List placed in
 * productSpecs is itself a serializable implementation.
 */
package com.velritec.app.datamodel.good;

import java.io.Serializable;
import java.util.List;

/**
 * 商品对象
 */
public class Product implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1;

    /**
     * Both longs stay 0 until set, so 0 is what a reader sees for a product whose id or start time
     * was never supplied.
     */
    private long productId, startTime;
    /**
     * Every string field is null until set; toString then shows it as categoryName='null', with
     * the quotes, rather than leaving it out.
     */
    private String categoryName, productCode, productName, productStatus, productSaleType, productImage,
            promotionWord, productDetailURL, shareURL;
    /**
     * The setter keeps the caller's list reference, and the getter hands that same list back, so
     * later changes through either side show up in this product.
     */
    private List<ProductSpec> productSpecs;
    /**
     * All flags start false. The fields are named isX, but their accessors follow the JavaBeans
     * pattern isMyProduct()/setMyProduct(..), so bean introspection sees properties such as
     * myProduct, agented and hasGift.
     */
    private boolean isMyProduct, isFromAgent, isMasterProduct, isAgented, isUpgradeProduct, hasGift;
    /**
     * The two counts are independent ints with no bounds check; negative values are stored as
     * given.
     */
    private int physicalQuantity, unitedQuantity;
    /**
     * Stays null unless a SourceAgent is set; toString then prints sourceAgent=null.
     */
    private SourceAgent sourceAgent;

    public String getCategoryName() {
        return categoryName;
    }

    public int getPhysicalQuantity() {
        return physicalQuantity;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductDetailURL() {
        return productDetailURL;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSaleType() {
        return productSaleType;
    }

    /**
     * Returns the stored reference itself, possibly null, and not a copy.
     */
    public List<ProductSpec> getProductSpecs() {
        return productSpecs;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public String getShareURL() {
        return shareURL;
    }

    public SourceAgent getSourceAgent() {
        return sourceAgent;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getUnitedQuantity() {
        return unitedQuantity;
    }

    public boolean isAgented() {
        return isAgented;
    }

    public boolean isFromAgent() {
        return isFromAgent;
    }

    /**
     * The accessor for the hasGift field is named isHasGift, so bean introspection reports the
     * property as hasGift.
     */
    public boolean isHasGift() {
        return hasGift;
    }

    public boolean isMasterProduct() {
        return isMasterProduct;
    }

    public boolean isMyProduct() {
        return isMyProduct;
    }

    public boolean isUpgradeProduct() {
        return isUpgradeProduct;
    }

    public void setAgented(boolean isAgented) {
        this.isAgented = isAgented;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFromAgent(boolean isFromAgent) {
        this.isFromAgent = isFromAgent;
    }

    public void setHasGift(boolean hasGift) {
        this.hasGift = hasGift;
    }

    public void setMasterProduct(boolean isMasterProduct) {
        this.isMasterProduct = isMasterProduct;
    }

    public void setMyProduct(boolean isMyProduct) {
        this.isMyProduct = isMyProduct;
    }

    public void setPhysicalQuantity(int physicalQuantity) {
        this.physicalQuantity = physicalQuantity;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductDetailURL(String productDetailURL) {
        this.productDetailURL = productDetailURL;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSaleType(String productSaleType) {
        this.productSaleType = productSaleType;
    }

    /**
     * Accepts null or an empty list without complaint; nothing checks that each spec's productId
     * matches this product's id.
     */
    public void setProductSpecs(List<ProductSpec> productSpecs) {
        this.productSpecs = productSpecs;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public void setSourceAgent(SourceAgent sourceAgent) {
        this.sourceAgent = sourceAgent;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUnitedQuantity(int unitedQuantity) {
        this.unitedQuantity = unitedQuantity;
    }

    public void setUpgradeProduct(boolean isUpgradeProduct) {
        this.isUpgradeProduct = isUpgradeProduct;
    }

    @Override
    public String toString() {
        // ProductSpec and SourceAgent do not override toString, so nested values print as the
        // default ClassName@hash form, for example Product$ProductSpec@1b6d3586, and not as their
        // field contents.
        return "Product{" +
                "productId=" + productId +
                ", categoryName='" + categoryName + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productName='" + productName + '\'' +
                ", productStatus='" + productStatus + '\'' +
                ", productSaleType='" + productSaleType + '\'' +
                ", startTime=" + startTime +
                ", productImage='" + productImage + '\'' +
                ", promotionWord='" + promotionWord + '\'' +
                ", productDetailURL='" + productDetailURL + '\'' +
                ", shareURL='" + shareURL + '\'' +
                ", productSpecs=" + productSpecs +
                ", isMyProduct=" + isMyProduct +
                ", isFromAgent=" + isFromAgent +
                ", sourceAgent=" + sourceAgent +
                ", isMasterProduct=" + isMasterProduct +
                ", isAgented=" + isAgented +
                ", isUpgradeProduct=" + isUpgradeProduct +
                ", hasGift=" + hasGift +
                ", physicalQuantity=" + physicalQuantity +
                ", unitedQuantity=" + unitedQuantity +
                '}';
    }

    /**
     * Exposes the private serialVersionUID constant, which is always 1 here.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * 规格
     */
    public static class ProductSpec implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1;

        /**
         * All seven values are plain longs that default to 0; this class does no arithmetic with
         * them, so relations such as sale price versus cost price, or commission versus price, are
         * not enforced. This productId is stored separately from the outer Product's id, and
         * nothing keeps the two in sync.
         */
        private long salePrice, productId, productSpecId, saleCommission, salerCommission,
                costPrice, inventory;
        /**
         * The only text field in a spec; it is null until set.
         */
        private String size;

        public long getCostPrice() {
            return costPrice;
        }

        public long getInventory() {
            return inventory;
        }

        public long getProductId() {
            return productId;
        }

        public long getProductSpecId() {
            return productSpecId;
        }

        public long getSaleCommission() {
            return saleCommission;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public long getSalerCommission() {
            return salerCommission;
        }

        public String getSize() {
            return size;
        }

        public void setCostPrice(long costPrice) {
            this.costPrice = costPrice;
        }

        public void setInventory(long inventory) {
            this.inventory = inventory;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductSpecId(long productSpecId) {
            this.productSpecId = productSpecId;
        }

        public void setSaleCommission(long saleCommission) {
            this.saleCommission = saleCommission;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public void setSalerCommission(long salerCommission) {
            this.salerCommission = salerCommission;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }

    /**
     * Wraps a single user id, so a Product can point to the agent it came from without holding
     * more than that id.
     */
    public static class SourceAgent implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = 1;

        /**
         * Defaults to 0 when no id has been assigned.
         */
        private long userId;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
