/*
 * Holds one payment-book entry: an event type as a Common, ids, an amount and times as longs, and
 * product, settlement and bank names as Strings. Every field is set and read through its own
 * accessor with no checks. toString prints all nine fields in declaration order.
 */
package com.velritec.app.datamodel.wallet;

import com.velritec.app.datamodel.Common;

public class PaymentBook {
    private Common paymentEventType;
    /**
     * paymentBookTime and orderTime are longs whose unit is not fixed by this class; both start at
     * 0.
     */
    private long paymentBookTime;
    private long paymentBookId;
    /**
     * No sign or scale rule applies here; any long, negative ones included, is stored as given.
     */
    private long amount;
    /**
     * orderId reads 0 if setOrderId was never called.
     */
    private long orderId;
    private String productName;
    private String settlementCode;
    private long orderTime;
    private String bankName;

    public long getAmount() {
        return amount;
    }

    public String getBankName() {
        return bankName;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public long getPaymentBookId() {
        return paymentBookId;
    }

    public long getPaymentBookTime() {
        return paymentBookTime;
    }

    public Common getPaymentEventType() {
        return paymentEventType;
    }

    public String getProductName() {
        return productName;
    }

    public String getSettlementCode() {
        return settlementCode;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPaymentBookId(long paymentBookId) {
        this.paymentBookId = paymentBookId;
    }

    public void setPaymentBookTime(long paymentBookTime) {
        this.paymentBookTime = paymentBookTime;
    }

    public void setPaymentEventType(Common paymentEventType) {
        this.paymentEventType = paymentEventType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }


    @Override
    public String toString() {
        // Strings are quoted, so a null productName prints as 'null'; the Common field prints
        // through its own toString.
        return "PaymentBook{" +
                "paymentEventType=" + paymentEventType +
                ", paymentBookTime=" + paymentBookTime +
                ", paymentBookId=" + paymentBookId +
                ", amount=" + amount +
                ", orderId=" + orderId +
                ", productName='" + productName + '\'' +
                ", settlementCode='" + settlementCode + '\'' +
                ", orderTime=" + orderTime +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
