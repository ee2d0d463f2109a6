// Stand-in for the old WeChat SDK (com.tencent.mm.sdk): a request from WeChat to the app.
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
    public String transaction;
    public String openId;
}
