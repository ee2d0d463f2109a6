/*
 * Holds a total amount and a list of per-type amounts, with each list item pairing a Common event
 * type and a long amount.
 */
package com.velritec.app.datamodel.wallet;

import com.velritec.app.datamodel.Common;

import java.util.List;

public class WalletChartData {
    private long totalPaymentBookAmount;
    /**
     * Nothing here checks that the items' amounts add up to totalPaymentBookAmount; the two are
     * set separately.
     */
    private List<PaymentBookVoList> paymentBookVoList;

    /**
     * An inner, non-static class, so creating an item needs an enclosing WalletChartData instance,
     * as in chart.new PaymentBookVoList().
     */
    public class  PaymentBookVoList{
        private Common paymentEventType;
        private long amount;

        public long getAmount() {
            return amount;
        }

        public Common getPaymentEventType() {
            return paymentEventType;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public void setPaymentEventType(Common paymentEventType) {
            this.paymentEventType = paymentEventType;
        }

        @Override
        public String toString() {
            return "PaymentBookVoList{" +
                    "paymentEventType=" + paymentEventType +
                    ", amount=" + amount +
                    '}';
        }
    }
    public List<PaymentBookVoList> getPaymentBookVoList() {
        return paymentBookVoList;
    }

    public long getTotalPaymentBookAmount() {
        return totalPaymentBookAmount;
    }

    public void setPaymentBookVoList(List<PaymentBookVoList> paymentBookVoList) {
        this.paymentBookVoList = paymentBookVoList;
    }

    public void setTotalPaymentBookAmount(long totalPaymentBookAmount) {
        this.totalPaymentBookAmount = totalPaymentBookAmount;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, which calls each item's toString; a null list
        // prints as null.
        return "WalletChartData{" +
                "totalPaymentBookAmount=" + totalPaymentBookAmount +
                ", paymentBookVoList=" + paymentBookVoList +
                '}';
    }
}
