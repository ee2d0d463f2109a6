// Stand-in for Umeng social SDK 4.x: the WeChat platform handler.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

public class UMWXHandler {
    public final String appId;
    private boolean toCircle;
    private boolean added;

    public UMWXHandler(Context context, String appId, String appSecret) {
        this.appId = appId;
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }

    public void addToSocialSDK() {
        added = true;
    }
}
