package com.velritec.app.util;

import com.easemob.EMCallBack;

import b.e.a.f_2;

/**
 * The outcome goes only to f_2.a. No state changes on success or failure.
 */
class LogoutCallback implements EMCallBack {

    final ChatHelper owner;

    LogoutCallback(ChatHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        f_2.a((Object) "退出成功");
    }

    @Override
    public void onError(int i, String s) {
        f_2.a((Object) "退出失败");
    }

    @Override
    public void onProgress(int i, String s) {

    }
}
