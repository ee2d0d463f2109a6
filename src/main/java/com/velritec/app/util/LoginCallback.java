/*
 * Callback for a chat login. It keeps the username and nickname that it needs once the result
 * arrives.
 */
package com.velritec.app.util;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

import com.orhanobut.logger.Logger;

// 环信登录回调：成功后更新昵称，失败后交给 ChatHelper 重新处理
class LoginCallback implements EMCallBack {

    final ChatHelper owner;
    final String     username;
    final String     nickname;

    LoginCallback(ChatHelper owner, String username, String nickname) {
        this.owner = owner;
        this.username = username;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess() {
        // The nickname is applied only after a successful login, because it updates the user who
        // is now logged in.
        EMChatManager.getInstance().updateCurrentUserNick(nickname);
        Logger.d((Object) "登录成功");
    }

    @Override
    public void onError(int i, String s) {
        Logger.d((Object) "登录失败");
        // Each failure starts another login with the same username, and nothing in this class
        // counts the attempts.
        owner.loginInBackground(username);
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(int i, String s) {

    }
}
