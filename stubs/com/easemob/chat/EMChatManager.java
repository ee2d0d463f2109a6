// Stand-in for Easemob chat SDK 2.x: sign-in, accounts, conversations with unread counts, and
// delivery of a message to the signed-in user as the SDK's ordered new-message broadcast
// (action getNewMessageBroadcastAction(), extras "msgid", "from", "type").
package com.easemob.chat;

import android.content.Intent;

import com.easemob.EMCallBack;
import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EMChatManager {
    public static final String NEW_MESSAGE_ACTION = "easemob.newmsg";
    private static final EMChatManager instance = new EMChatManager();

    private final Set<String> accounts = new HashSet<>();
    private final Map<String, EMMessage> messages = new HashMap<>();
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private String currentUser;
    private String currentNick;

    public static EMChatManager getInstance() {
        return instance;
    }

    public String getNewMessageBroadcastAction() {
        return NEW_MESSAGE_ACTION;
    }

    public synchronized void createAccountOnServer(String username, String password) throws EaseMobException {
        if (!accounts.add(username)) {
            throw new EaseMobException(-1015, "user already exists");
        }
    }

    public void login(String username, String password, EMCallBack callback) {
        synchronized (this) {
            currentUser = username;
        }
        callback.onSuccess();
    }

    public void logout(EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
            currentNick = null;
            conversations.clear();
        }
        callback.onSuccess();
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized boolean updateCurrentUserNick(String nick) {
        currentNick = nick;
        return true;
    }

    public synchronized String getCurrentUserNick() {
        return currentNick;
    }

    public synchronized EMMessage getMessage(String msgId) {
        return messages.get(msgId);
    }

    public synchronized EMConversation getConversation(String id) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /**
     * Stand-in only: the server delivers a message to the signed-in user. It is stored, counted as
     * unread in its conversation (the group for a group message, else the sender) and announced
     * with the ordered new-message broadcast. Nothing happens while no one is signed in.
     */
    public void deliver(EMMessage message) {
        synchronized (this) {
            if (currentUser == null) {
                return;
            }
            messages.put(message.getMsgId(), message);
            String id = message.getChatType() == EMMessage.ChatType.GroupChat ? message.getTo() : message.getFrom();
            getConversation(id).add(message);
        }
        Intent intent = new Intent(getNewMessageBroadcastAction());
        intent.setPackage(EMChat.getInstance().context.getPackageName());
        intent.putExtra("msgid", message.getMsgId());
        intent.putExtra("from", message.getFrom());
        intent.putExtra("type", message.getChatType().ordinal());
        EMChat.getInstance().context.sendOrderedBroadcast(intent, null);
    }
}
