// Stand-in for Easemob chat SDK 2.x: the groups the user is in, as the server would list them.
package com.easemob.chat;

import com.easemob.EMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
    private static final EMGroupManager instance = new EMGroupManager();
    private final List<EMGroup> groups = new ArrayList<>();

    public static EMGroupManager getInstance() {
        return instance;
    }

    /** Stand-in only: what the server holds for the signed-in user. */
    public synchronized void setGroups(List<EMGroup> list) {
        groups.clear();
        groups.addAll(list);
    }

    public void asyncGetGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        List<EMGroup> copy;
        synchronized (this) {
            copy = new ArrayList<>(groups);
        }
        callback.onSuccess(copy);
    }
}
