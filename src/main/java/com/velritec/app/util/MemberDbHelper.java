/*
 * SQLiteOpenHelper for a single member table whose rows hold user, chat group and IM ids, names,
 * text, photo and an owner flag, indexed on IM user id and then chat group id.
 */
package com.velritec.app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MemberDbHelper extends SQLiteOpenHelper {
    public MemberDbHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    // 建立数据表
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 执行SQL语句
        db.execSQL("CREATE TABLE IF NOT EXISTS member(ids bigint," +
        		"userId varchar,"+
        		"chatGroupId varchar," +
        		"imUserId varchar," +
        		"userNickname varchar," +
        		"name varchar,"+
        		"text varchar," +
        		"photo varchar,"+
        		"isOwner int,code int" +
                ");");


        // The statement has no IF NOT EXISTS, but dropping the table in onUpgrade also drops this
        // index, so recreating it does not collide.
        db.execSQL("create index idx_tab on member(imUserId,chatGroupId)");
    }

    //更新表
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i2) {
      // Any version change discards every stored row; nothing is migrated.
      db.execSQL("DROP TABLE IF EXISTS member");
        //创建新表
        onCreate(db);
    }
}
