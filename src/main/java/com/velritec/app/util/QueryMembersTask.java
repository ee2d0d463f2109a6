/*
 * Reads every cached member row of one group from the shared database into new ChatGroupUser
 * objects, including the owner flag, and returns them as a list. GroupMemberDao.queryGroupMembers
 * submits this task to an executor and waits on its result.
 */
package com.velritec.app.util;

import android.database.Cursor;

import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.msg.ChatGroupUser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class QueryMembersTask implements Callable<List<ChatGroupUser>> {
    final GroupMemberDao owner;
    final String chatGroupId;

    QueryMembersTask(GroupMemberDao owner, String chatGroupId) {
        this.owner = owner;
        this.chatGroupId = chatGroupId;
    }

    @Override
    public List<ChatGroupUser> call() {
        List<ChatGroupUser> temp = new ArrayList<>();
        String sql = "select *from member where chatGroupId=?";
        Cursor cursor = GroupMemberDao.database.rawQuery(sql, new String[]{chatGroupId});
        // With no matching rows the cursor is already after the last row, so the loop is skipped
        // and an empty list is returned. The DAO then turns that empty list into null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ChatGroupUser faceMsg = new ChatGroupUser();
            faceMsg.setAgentLevel(new Common(cursor.getInt(cursor.getColumnIndex("code")), cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("text"))));
            faceMsg.setChatGroupId(cursor.getString(cursor.getColumnIndex("chatGroupId")));
            faceMsg.setPhoto(cursor.getString(cursor.getColumnIndex("photo")));
            faceMsg.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
            faceMsg.setUserNickname(cursor.getString(cursor.getColumnIndex("userNickname")));
            faceMsg.setId(cursor.getString(cursor.getColumnIndex("ids")));
            faceMsg.setImUserId(cursor.getString(cursor.getColumnIndex("imUserId")));
            // appendValues stores the owner flag as 1 or 0, and any value other than 1 reads as
            // false.
            faceMsg.setOwner(cursor.getInt(cursor.getColumnIndex("isOwner")) == 1);
            temp.add(faceMsg);
            // Advancing here is what ends the loop. Without it, the first row would be read again
            // forever.
            cursor.moveToNext();
        }
        cursor.close();
        return temp;

    }
}
