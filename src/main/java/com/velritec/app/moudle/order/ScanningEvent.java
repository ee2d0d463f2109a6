package com.velritec.app.moudle.order;

/**
 * A code read by CaptureActivity, posted on the EventBus for the screen that opened it.
 */
public class ScanningEvent {
    private final String scanningCode;

    public ScanningEvent(String scanningCode) {
        this.scanningCode = scanningCode;
    }

    public String getScanningCode() {
        return scanningCode;
    }
}
