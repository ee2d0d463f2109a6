/*
 * Replaces one group's cached members by deleting its rows and then inserting the given list, both
 * on the thread that runs this task.
 */
package com.velritec.app.util;

import java.util.List;

class ReplaceMembersTask implements Runnable {
    final GroupMemberDao owner;
    final String chatGroupId;
    final List users;

    ReplaceMembersTask(GroupMemberDao owner, String chatGroupId, List users) {
        this.owner = owner;
        this.chatGroupId = chatGroupId;
        this.users = users;
    }

    @Override
    public void run() {
        GroupMemberDao.database.delete("member", "chatGroupId=?",
                new String[]{chatGroupId});
        // Runs after the delete on the same thread, so the delete cannot remove the new rows. An
        // empty list leaves the group with no rows.
        owner.insertMembers(users);

    }
}
