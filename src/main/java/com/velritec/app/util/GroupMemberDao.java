/*
 * Caches group chat members in a local SQLite table named member and serves reads and writes on
 * it. getInstance opens the database once and stores it in a package-visible static field. The
 * task classes use that field directly, and they are only created through an instance. Each write
 * method queues its task on a fresh single-thread executor and returns at once, while
 * queryGroupMembers blocks until its task finishes. insertMembers and the two find methods run on
 * the caller's thread.
 */
package com.velritec.app.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.Common;
import com.velritec.app.datamodel.msg.ChatGroupUser;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class GroupMemberDao {
    private static GroupMemberDao instance;
    private static MemberDbHelper helper;
    /**
     * Shared with ReplaceMembersTask, UpdateMemberTask, QueryMembersTask and DeleteMemberTask. It
     * is assigned only in getInstance, when the instance is first created.
     */
    static SQLiteDatabase database;
    private static String dbName = "groupmember.db";
    private static int dbVersion = 10;

    private GroupMemberDao() {

    }


    /**
     * The first call creates the helper with dbName and version 10 and opens a writable database.
     * Later calls return the same instance and database.
     */
    public static GroupMemberDao getInstance() {
        if (instance == null) {
            instance = new GroupMemberDao();
            helper = new MemberDbHelper(MbbApplication.Companion.getAppContext(), dbName, null, dbVersion);
            database = helper.getWritableDatabase();
        }
        return instance;
    }

    /**
     * Returns before any work runs. The delete and the reinsert then run in that order on one new
     * executor thread.
     */
    public void replaceGroupMembers(List<ChatGroupUser> users, String chatGroupId) {

        long current = System.currentTimeMillis();
        ExecutorService fixedThreadPool = Executors.newSingleThreadExecutor();
        fixedThreadPool.execute(new ReplaceMembersTask(this, chatGroupId, users));

    }


    /**
     * AppUtils deciding the list is empty makes this return without touching the table.
     */
    public void insertMembers(List<ChatGroupUser> users) {
        if (!AppUtils.Companion.isNotEmpty(users)) {
            return;
        }
        // Builds one INSERT ... SELECT ... UNION ALL statement per batch. The column order here
        // must match the value order written by appendValues.
        StringBuilder builder = new StringBuilder("insert into member(ids,userId,chatGroupId,imUserId,userNickname,photo,code,name,text,isOwner)");
        // Batches hold at most 500 rows, and the rest is handled by recursion. For example, 1200
        // users give batches of 500, 500 and 200, while exactly 500 stays a single batch.
        if (users.size() > 500) {
            List<ChatGroupUser> temp1 = users.subList(0, 500);
            List<ChatGroupUser> temp2 = users.subList(500, users.size());
            appendValues(builder, temp1);
            database.execSQL(builder.toString());
            insertMembers(temp2);
        } else {
            appendValues(builder, users);
            database.execSQL(builder.toString());
        }

    }

    /**
     * Returns the first row for this IM user in any group. It returns null when nothing matches or
     * the query throws. The isOwner column is not copied into the result.
     */
    public ChatGroupUser findByImUserId(String imUserId) {
        try {
            ChatGroupUser chatGroupUser = new ChatGroupUser();
            String sql = "select *from member where imUserId=?";
            try (Cursor cursor = database.rawQuery(sql, new String[]{imUserId})) {
            cursor.moveToFirst();
            // On an empty cursor, moveToFirst leaves it after the last row, so the loop body never
            // runs and null is returned. Otherwise the body returns on its first pass.
            while (!cursor.isAfterLast()) {
                chatGroupUser.setAgentLevel(new Common(cursor.getInt(cursor.getColumnIndex("code")), cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("text"))));
                chatGroupUser.setChatGroupId(cursor.getString(cursor.getColumnIndex("chatGroupId")));
                chatGroupUser.setPhoto(cursor.getString(cursor.getColumnIndex("photo")));
                chatGroupUser.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
                chatGroupUser.setUserNickname(cursor.getString(cursor.getColumnIndex("userNickname")));
                chatGroupUser.setId(cursor.getString(cursor.getColumnIndex("ids")));
                chatGroupUser.setImUserId(cursor.getString(cursor.getColumnIndex("imUserId")));

                return chatGroupUser;
            }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * Appends one " select ..." clause per user and adds " union all" to every clause except the
     * last, which hasNext detects. Text fields go through escape. The level code and the owner
     * flag (1 or 0) are written unquoted as numbers.
     */
    private void appendValues(StringBuilder builder, List<ChatGroupUser> users) {
        String sql;
        for (Iterator<ChatGroupUser> it = users.iterator(); it.hasNext(); ) {
            ChatGroupUser user = it.next();
            if (it.hasNext()) {
                // escape(null) yields the quoted text 'null', so an empty photo, or any null
                // field, is stored as that four-letter string rather than SQL NULL.
                sql = " select " + escape(user.getId()) + "," + escape(user.getUserId()) + "," + escape(user.getChatGroupId()) + "," + escape(user.getImUserId()) + "," + escape(user.getUserNickname()) + ", " + escape(AppUtils.Companion.isEmpty(user.getPhoto()) ? null : user.getPhoto().toString()) + " ," + user.getAgentLevel().getCode() + "," + escape(user.getAgentLevel().getName()) + "," + escape(user.getAgentLevel().getText()) + "," + (user.isOwner() ? 1 : 0) + " union all";
            } else {
                sql = " select " + escape(user.getId()) + "," + escape(user.getUserId()) + "," + escape(user.getChatGroupId()) + "," + escape(user.getImUserId()) + "," + escape(user.getUserNickname()) + ", " + escape(AppUtils.Companion.isEmpty(user.getPhoto()) ? null : user.getPhoto().toString()) + " ," + user.getAgentLevel().getCode() + "," + escape(user.getAgentLevel().getName()) + "," + escape(user.getAgentLevel().getText()) + "," + (user.isOwner() ? 1 : 0);
            }
            builder.append(sql);
        }
    }

    // Renders the value as a quoted SQL literal with single quotes doubled
    private static String escape(Object value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }


    /**
     * Works like findByImUserId but is limited to one group. Exceptions are dropped without
     * logging, so a failure returns null just like no match.
     */
    public ChatGroupUser findByImUserIdAndGroup(String imUserId, String chatGroupId) {
        try {
            ChatGroupUser chatGroupUser = new ChatGroupUser();
            String sql = "select *from member where imUserId=? and chatGroupId=?";
            try (Cursor cursor = database.rawQuery(sql, new String[]{imUserId, chatGroupId})) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                chatGroupUser.setAgentLevel(new Common(cursor.getInt(cursor.getColumnIndex("code")), cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("text"))));
                chatGroupUser.setChatGroupId(cursor.getString(cursor.getColumnIndex("chatGroupId")));
                chatGroupUser.setPhoto(cursor.getString(cursor.getColumnIndex("photo")));
                chatGroupUser.setUserId(cursor.getString(cursor.getColumnIndex("userId")));
                chatGroupUser.setUserNickname(cursor.getString(cursor.getColumnIndex("userNickname")));
                chatGroupUser.setId(cursor.getString(cursor.getColumnIndex("ids")));
                chatGroupUser.setImUserId(cursor.getString(cursor.getColumnIndex("imUserId")));

                return chatGroupUser;
            }
            }
        } catch (Exception e) {

        }
        return null;
    }


    //更新群聊成员
    public void updateMember(String imUserId, String photo, String nickname) {
        ExecutorService fixedThreadPool = Executors.newSingleThreadExecutor();
        fixedThreadPool.execute(new UpdateMemberTask(this, photo, nickname, imUserId));
    }


    /**
     * Blocks the caller until the query finishes on its own executor thread. An empty result, an
     * interruption or a failure inside the task all give null rather than an empty list.
     */
    public List<ChatGroupUser> queryGroupMembers(String chatGroupId) {
        ExecutorService fixedThreadPool = Executors.newSingleThreadExecutor();
        Future<List<ChatGroupUser>> future = fixedThreadPool.submit(new QueryMembersTask(this, chatGroupId));
        List<ChatGroupUser> result = null;
        try {
            result = future.get();
        } catch (InterruptedException e) {

        } catch (ExecutionException e) {

        }
        if (result == null || result.size() <= 0) {
            return null;
        }
        return result;
    }

    /**
     * The argument order differs here: the group id is first, but the DeleteMemberTask constructor
     * takes it second.
     */
    public void deleteMembers(String chatGroupId, String imUserIds) {
        ExecutorService fixedThreadPool = Executors.newSingleThreadExecutor();
        fixedThreadPool.execute(new DeleteMemberTask(this, imUserIds, chatGroupId));

    }
}
