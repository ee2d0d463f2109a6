/*
 * Holds an order id and a finish flag, both changeable through setters after construction; the
 * one-argument constructor leaves the flag at its false initializer.
 */
package com.velritec.app.datamodel.order;

public class UpgradeEvent {

    private long orderid;
    private boolean isFinish =false;

    public UpgradeEvent( long orderid,boolean isFinish) {
        this.orderid = orderid;
        this.isFinish = isFinish;
    }
    public  UpgradeEvent( long orderid) {
        this.orderid = orderid;
    }
    /**
     * Returns the orderid field; the accessors are named getOrder and setOrder rather than after
     * the field.
     */
    public long getOrder() {
        return orderid;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setOrder(long orderid) {
        this.orderid = orderid;
    }
}
