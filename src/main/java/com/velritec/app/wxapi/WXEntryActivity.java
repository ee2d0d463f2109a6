package com.velritec.app.wxapi;

import android.os.Bundle;

import common.util.log.ListHelper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * The WeChat SDK delivers share and login results to an activity with this class name in the app's
 * wxapi package, so the name and package must not change. Umeng's base class does the handling.
 */
public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReq(BaseReq req) {

        super.onReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {

        // The base class handles the result first; the lines below only log it.
        super.onResp(resp);
        // Key for reading the errCode value logged below.
        ListHelper.log((Object) "ERR_OK:0, ERR_COMM:-1, ERR_USER_CANCEL:-2, ERR_SENT_FAILED:-3, ERR_AUTH_DENIED:-4, ERR_UNSUPPORT:-5");
        ListHelper.log((Object) ("WXEntryActivity onResp errcode:" + resp.getType()));
        ListHelper.log((Object) ("WXEntryActivity onResp errcode:" + resp.transaction));
        ListHelper.log((Object) ("WXEntryActivity onResp errcode:" + resp.openId));
        ListHelper.log((Object) ("WXEntryActivity onResp errcode:" + resp.errCode));
        ListHelper.log((Object) ("WXEntryActivity onResp errcode:" + resp.errStr));
        ListHelper.log((Object) ("WXEntryActivity onResp errcode:" + resp.transaction));

    }
}
