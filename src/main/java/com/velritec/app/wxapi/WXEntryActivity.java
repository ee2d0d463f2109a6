/*
 * Activity that passes creation and each incoming request and response to WXCallbackActivity
 * unchanged, then, for responses only, writes a fixed legend line and six field values to Logger
 * at debug level.
 */
package com.velritec.app.wxapi;

import android.os.Bundle;

import com.orhanobut.logger.Logger;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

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

        // The parent handles the response before any logging happens.
        super.onResp(resp);
        Logger.d((Object) "ERR_OK:0, ERR_COMM:-1, ERR_USER_CANCEL:-2, ERR_SENT_FAILED:-3, ERR_AUTH_DENIED:-4, ERR_UNSUPPORT:-5");
        // All six lines share one prefix, so in the log they are told apart only by order: type,
        // transaction, openId, errCode, errStr, then transaction again.
        Logger.d((Object) ("WXEntryActivity onResp errcode:" + resp.getType()));
        Logger.d((Object) ("WXEntryActivity onResp errcode:" + resp.transaction));
        Logger.d((Object) ("WXEntryActivity onResp errcode:" + resp.openId));
        Logger.d((Object) ("WXEntryActivity onResp errcode:" + resp.errCode));
        Logger.d((Object) ("WXEntryActivity onResp errcode:" + resp.errStr));
        Logger.d((Object) ("WXEntryActivity onResp errcode:" + resp.transaction));

    }
}
