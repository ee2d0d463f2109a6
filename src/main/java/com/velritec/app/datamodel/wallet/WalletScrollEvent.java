/*
 * Carries an amount and a tag. The three constructors set either one or both, leaving amount at 0
 * or tag null when it is not given.
 */
package com.velritec.app.datamodel.wallet;

/**
 * 钱包滚动事件
 */

public class WalletScrollEvent {
    private long amount = 0;

    public long getAmount() {
        return amount;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Both fields stay changeable after construction through these setters.
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private String tag;

    public WalletScrollEvent(String tag){
        this.tag = tag;
    }
    public WalletScrollEvent(long amount,String tag){
        this.amount =amount;
        this.tag = tag;
    }
    public WalletScrollEvent(  long amount){
        this.amount = amount;
    }

}
