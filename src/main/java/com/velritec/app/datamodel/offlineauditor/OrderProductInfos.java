package com.velritec.app.datamodel.offlineauditor;

import java.io.Serializable;

/**
 * One product of the order that comes with a package-invite request; saleOrderAmount is the
 * line's amount.
 */
public class OrderProductInfos implements Serializable {
    private String productImage;
    private String productName;
    private int quantity;
    private String size;
    private long salePrice;
    private long saleOrderAmount;

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSize() {
        return size;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public long getSaleOrderAmount() {
        return saleOrderAmount;
    }
}
