/*
 * Wraps a single Common value named paymentEventType, with a getter, a setter and a toString that
 * delegates to that value's own toString.
 */
package com.velritec.app.datamodel.wallet;

import com.velritec.app.datamodel.Common;

public class BilltypeCommon {

    private Common paymentEventType;

    public Common getPaymentEventType() {
        return paymentEventType;
    }

    public void setPaymentEventType(Common paymentEventType) {
        this.paymentEventType = paymentEventType;
    }

    @Override
    public String toString() {
        return "BilltypeCommon{" +
                "paymentEventType=" + paymentEventType +
                '}';
    }
}
