/*
 * Holds nine long wallet amounts and implements Serializable, with value-based equality. equals
 * compares all nine amounts and hashCode hashes the same nine, so two instances with equal amounts
 * count as one in hash-based sets and maps. No method derives one amount from another; each is set
 * on its own.
 */
package com.velritec.app.datamodel.wallet;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 钱包账户信息
 */

public class WalletData implements Serializable{
    /**
     * The amounts are independent longs, so setting one, such as balance, leaves every other
     * amount unchanged.
     */
    private long totalRevenue;
    private long balance;
    private long trustPayment;
    private long frozenCash;
    private long withdrawBalance;
    private long unWithdrawBalance;
    private long withdrawSuccessBalance;
    private long withdrawing;
    private long pettyCash;

    /**
     * Compares the nine amounts from totalRevenue through pettyCash.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check skips the field comparison when both references are the same object.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclasses of WalletData
        // pass this test.
        if (!(obj instanceof WalletData)) {
            return false;
        }
        // The argument is cast to WalletData once its type is known.
        WalletData walletData = (WalletData) obj;
        // Mixes direct field reads with getter calls; because the getters only return the fields,
        // both read the same values.
        return this.totalRevenue == walletData.totalRevenue &&
                this.balance == walletData.getBalance() &&
                this.trustPayment == walletData.getTrustPayment() &&
                this.frozenCash == walletData.getFrozenCash() &&
                this.withdrawBalance == walletData.getWithdrawBalance() &&
                this.unWithdrawBalance == walletData.getUnWithdrawBalance() &&
                this.withdrawSuccessBalance == walletData.getWithdrawSuccessBalance() &&
                this.withdrawing == walletData.getWithdrawing() &&
                this.pettyCash == walletData.getPettyCash();
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the same nine fields keeps hashCode consistent with equals, because
        // equal amounts give equal arrays and so equal hashes. Any field added to equals must be
        // added here too. The hash changes when a setter changes a field, so an instance inside a
        // HashSet or used as a HashMap key should not be modified.
        return Arrays.hashCode(new long[]{totalRevenue, balance, trustPayment, frozenCash,
                withdrawBalance, unWithdrawBalance, withdrawSuccessBalance, withdrawing, pettyCash});
    }

    public long getBalance() {
        return balance;
    }

    public long getFrozenCash() {
        return frozenCash;
    }

    public long getPettyCash() {
        return pettyCash;
    }

    public long getTotalRevenue() {
        return totalRevenue;
    }

    public long getTrustPayment() {
        return trustPayment;
    }

    public long getUnWithdrawBalance() {
        return unWithdrawBalance;
    }

    public long getWithdrawBalance() {
        return withdrawBalance;
    }

    public long getWithdrawSuccessBalance() {
        return withdrawSuccessBalance;
    }

    public long getWithdrawing() {
        return withdrawing;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setFrozenCash(long frozenCash) {
        this.frozenCash = frozenCash;
    }

    public void setPettyCash(long pettyCash) {
        this.pettyCash = pettyCash;
    }

    public void setTotalRevenue(long totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public void setTrustPayment(long trustPayment) {
        this.trustPayment = trustPayment;
    }

    public void setUnWithdrawBalance(long unWithdrawBalance) {
        this.unWithdrawBalance = unWithdrawBalance;
    }

    public void setWithdrawBalance(long withdrawBalance) {
        this.withdrawBalance = withdrawBalance;
    }

    public void setWithdrawSuccessBalance(long withdrawSuccessBalance) {
        this.withdrawSuccessBalance = withdrawSuccessBalance;
    }

    public void setWithdrawing(long withdrawing) {
        this.withdrawing = withdrawing;
    }
}
