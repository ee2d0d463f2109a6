/*
 * Updates a member's photo and nickname in the cached member table. It inserts a new row when none
 * exists, and logs any exception instead of throwing it.
 */
package com.velritec.app.util;

import android.content.ContentValues;
import android.util.Log;

class UpdateMemberTask implements Runnable {
    final GroupMemberDao owner;
    final String photo;
    final String nickname;
    final String imUserId;

    UpdateMemberTask(GroupMemberDao owner, String photo, String nickname,
                     String imUserId) {
        this.owner = owner;
        this.photo = photo;
        this.nickname = nickname;
        this.imUserId = imUserId;
    }

    @Override
    public void run() {
        try {
            ContentValues values = new ContentValues();
            values.put("photo", photo);
            values.put("userNickname", nickname);
            // The where clause matches imUserId in every group, so all of that user's rows change.
            // i holds the number of rows changed.
            int i = GroupMemberDao.database.update("member", values, "imUserId=?",
                    new String[]{imUserId});
            // When no row changed, a row is inserted with 0 in ids, chatGroupId, userId, code,
            // isOwner, name and text. findByImUserId can then find this user, and its isOwner of 0
            // reads as false.
            if (i == 0) {
                ContentValues value1 = new ContentValues();
                value1.put("ids", 0);
                value1.put("chatGroupId", 0);
                value1.put("userId", 0);
                value1.put("imUserId", imUserId);
                value1.put("userNickname", nickname);
                value1.put("photo", photo);
                value1.put("code", 0);
                value1.put("isOwner", 0);
                value1.put("name",0);
                value1.put("text",0);

                GroupMemberDao.database.insert("member", null, value1);
            }


        } catch (Exception e) {
            Log.e("UpdateMemberTask", "Failed to save group member " + imUserId, e);
        }
    }
}
