// Stand-in for Umeng social SDK 4.x: the activity WeChat calls back into; it keeps the last result
// and closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {
    /** The last result delivered to any callback activity. */
    public static BaseResp lastResp;

    public void onReq(BaseReq req) {
        finish();
    }

    public void onResp(BaseResp resp) {
        lastResp = resp;
        finish();
    }
}
