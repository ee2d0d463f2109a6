/*
 * Deferred step posted by DeleteMemberCallback that updates the removal screen's confirm button
 * after the lists have been refreshed.
 */
package com.velritec.app.moudle.friendcirlce;

final class RefreshListRunnable implements Runnable {
    final DeleteMemberCallback parent;

    RefreshListRunnable(DeleteMemberCallback deleteMemberCallback) {
        this.parent = deleteMemberCallback;
    }

    @Override
    public final void run() {
        GroupDeleteMemberActivity.updateSureButton(this.parent.outer.activity);
    }
}
