package com.velritec.app.moudle.order;

/**
 * A code read by CaptureActivity, posted on the EventBus for the screen that opened it: asker is
 * the "value" extra that screen passed ("scan" from ScanShipmentActivity, none from ShippingActivity).
 */
public class ScanningEvent {
    private final String scanningCode;
    private final String asker;

    public ScanningEvent(String scanningCode, String asker) {
        this.scanningCode = scanningCode;
        this.asker = asker;
    }

    public String getAsker() {
        return asker;
    }

    public String getScanningCode() {
        return scanningCode;
    }
}
