/*
 * Holds one process-wide list of selected group users. getSelectedUsers returns the live list, so
 * a change made by one screen is seen by every other until clear empties it.
 */
package com.velritec.app.moudle.friendcirlce;

import com.velritec.app.datamodel.msg.ChatGroupUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The members picked on the delete-member screen, shared with its search screen.
 */
public final class ChatDataHoldUtils {
    private static final ChatDataHoldUtils instance = new ChatDataHoldUtils();
    private final List<ChatGroupUser> selectedUsers = new ArrayList<>();

    public static ChatDataHoldUtils getInstance() {
        return instance;
    }

    public List<ChatGroupUser> getSelectedUsers() {
        return selectedUsers;
    }

    public void clear() {
        selectedUsers.clear();
    }
}
