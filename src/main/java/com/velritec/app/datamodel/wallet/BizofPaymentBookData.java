/*
 * Pairs two long totals, income and spending, with a PaymentBookData page, all set and read
 * through plain accessors. toString prints the two totals followed by the nested page's own
 * string.
 */
package com.velritec.app.datamodel.wallet;

/**
 * 支付对象
 */

public class BizofPaymentBookData {

    /**
     * Both totals start at 0, and nothing here checks that they agree with the page's entries.
     */
    private long totalIncome;
    private long totalSpending;




    private PaymentBookData paymentBookVoPage;

    public PaymentBookData getPaymentBookVoPage() {
        return paymentBookVoPage;
    }

    public long getTotalIncome() {
        return totalIncome;
    }

    public long getTotalSpending() {
        return totalSpending;
    }

    public void setPaymentBookVoPage(PaymentBookData paymentBookVoPage) {
        this.paymentBookVoPage = paymentBookVoPage;
    }

    public void setTotalIncome(long totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalSpending(long totalSpending) {
        this.totalSpending = totalSpending;
    }

    @Override
    public String toString() {
        return "BizofPaymentBookData{" +
                "totalIncome=" + totalIncome +
                ", totalSpending=" + totalSpending +
                ", paymentBookVoPage=" + paymentBookVoPage +
                '}';
    }
}
