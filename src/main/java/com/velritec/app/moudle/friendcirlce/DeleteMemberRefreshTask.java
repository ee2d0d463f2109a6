package com.velritec.app.moudle.friendcirlce;

/**
 * Runnable that refreshes the member list of the filter listener's delete-member activity.
 */
final class DeleteMemberRefreshTask implements Runnable {
    final GroupDeleteFilterListener host;

    @Override
    public final void run() {
        GroupDeleteMemberActivity.updateSelectAllBox(host.activity);
    }

    DeleteMemberRefreshTask(GroupDeleteFilterListener host){
        this.host = host;
    }
}
