/*
 * One eager instance wraps the chat SDK. init passes a context to the SDK. login uses the current
 * user's cellphone as the account name with PASSWORD, and hands cellphone and nickname to
 * LoginCallback. loginInBackground runs RegisterAccountRunnable on a new thread.
 */
package com.velritec.app.util;

import android.content.Context;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;

/**
 * 环信聊天：初始化、以当前用户的手机号登录/退出；登录失败时在后台注册账号
 */
public class ChatHelper {
    static final String PASSWORD = "CHAT_ACCOUNT_PASSWORD";
    private static final ChatHelper instance = new ChatHelper();

    public static ChatHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        EMChat.getInstance().init(context);
    }

    public void login() {
        User user = MbbApplication.getAppContext().getCurrentUser();
        // With no current user, no login is sent and no callback runs.
        if (user == null) {
            return;
        }
        EMChatManager.getInstance().login(user.getCellphone(), PASSWORD, new LoginCallback(this, user.getCellphone(), user.getNickname()));
    }

    public void logout() {
        EMChatManager.getInstance().logout(new LogoutCallback(this));
    }

    /**
     * 在环信服务器上注册账号，之后的 login 即可登录
     */
    public void loginInBackground(String username) {
        // Each call starts its own thread; the call returns before registration finishes.
        new Thread(new RegisterAccountRunnable(this, username)).start();
    }
}
