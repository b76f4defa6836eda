/*
 * Creates and opens the xfyj.db SQLite file at schema version 1, building the cash_note table the
 * first time the file is created.
 */
package cn.selleren.xfyj.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 描述 ：提供数据库操作的帮助类
 */

public class CashNoteDbOpenHelper extends SQLiteOpenHelper {

    public CashNoteDbOpenHelper(Context context) {
        super(context,"xfyj.db",null,1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE cash_note (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name  varchar(20) NOT NULL ," +
                "cash  double(10,2) NOT NULL ," +
                "msg  varchar(100) NULL" +
                ")");
    }


    /**
     * Left empty, so raising the version number changes no existing table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
