package com.velritec.app.util;

import com.easemob.EMCallBack;

import com.orhanobut.logger.Logger;

/**
 * The outcome goes only to Logger.d. No state changes on success or failure.
 */
class LogoutCallback implements EMCallBack {

    final ChatHelper owner;

    LogoutCallback(ChatHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        Logger.d((Object) "退出成功");
    }

    @Override
    public void onError(int i, String s) {
        Logger.d((Object) "退出失败");
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
