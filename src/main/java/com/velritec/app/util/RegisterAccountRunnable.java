package com.velritec.app.util;

import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;

import com.orhanobut.logger.Logger;

// 在环信服务器上注册账号
class RegisterAccountRunnable implements Runnable {

    final ChatHelper owner;
    final String     username;

    RegisterAccountRunnable(ChatHelper owner, String username) {
        this.owner = owner;
        this.username = username;
    }

    @Override
    public void run() {
        // Nothing is rethrown. A failure only produces a message through Logger.d, so the caller
        // cannot tell whether the account exists.
        try {
            // 向环信服务器注册账号
            EMChatManager.getInstance().createAccountOnServer(username, "CHAT_ACCOUNT_PASSWORD");
        } catch (EaseMobException e1) {
            // 根据错误码输出日志
            int errorCode = e1.getErrorCode();
            // Three codes get their own message; every other code gets the generic one.
            if (errorCode == -1001) {
                Logger.d((Object) "环信-网络异常，请检查网络");
            } else if (errorCode == -1015) {
                Logger.d((Object) "环信-用户已存在");
            } else if (errorCode == -1021) {
                Logger.d((Object) "环信-注册失败，无权限");
            } else {
                Logger.d((Object) "环信-注册失败");
            }
        }
    }
}
