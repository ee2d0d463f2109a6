// Stand-in for Getui push SDK: a pass-through message and where it came from.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private static int lastId;
    private final byte[] payload;
    private final String pkgName;
    private final String clientId;
    private final String messageId;

    public GTTransmitMessage(byte[] payload, String pkgName, String clientId) {
        this.payload = payload;
        this.pkgName = pkgName;
        this.clientId = clientId;
        this.messageId = String.valueOf(++lastId);
    }

    public String getAppid() {
        // Fixed value in this stub; the Getui SDK gives the app id that the message was pushed
        // under.
        return "stand-in";
    }

    public String getTaskId() {
        return "task-" + messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
