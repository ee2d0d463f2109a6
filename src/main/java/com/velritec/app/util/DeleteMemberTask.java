/*
 * Deletes the given comma-separated IM user ids from one group's rows in the member table, binding
 * each id as its own parameter.
 */
package com.velritec.app.util;

class DeleteMemberTask implements Runnable {
    final GroupMemberDao owner;
    final String imUserId;
    final String chatGroupId;

    DeleteMemberTask(GroupMemberDao owner, String imUserId, String chatGroupId) {
        this.owner = owner;
        this.imUserId = imUserId;
        this.chatGroupId = chatGroupId;
    }

    @Override
    public void run() {

        String[] ids = imUserId.split(",");
        String[] args = new String[ids.length + 1];
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
            args[i] = ids[i].trim();
        }
        // For "u1, u2" the placeholders are "?,?" and args is {"u1","u2",chatGroupId}. The group
        // id takes the last slot to match the trailing "chatGroupId=?". An empty string still
        // yields one "?" bound to "".
        args[ids.length] = chatGroupId;
        GroupMemberDao.database.delete("member", "imUserId in ( " + placeholders + ")and chatGroupId=?",
                args);


    }
}
