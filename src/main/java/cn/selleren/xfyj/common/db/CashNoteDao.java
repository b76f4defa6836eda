/*
 * Reads and writes rows of the cash_note table through CashNoteDbOpenHelper. Each row holds a
 * name, an amount and an optional message under an autoincrement _id. Every method gets its own
 * database handle, so calls need no set-up order; add, delect and find close the handle when done.
 */
package cn.selleren.xfyj.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.selleren.xfyj.strategy.entity.CashNoteItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 ：数据库sqlite DAO
 */

public class CashNoteDao {

    private static final String TABLE_NAME = "cash_note";
    private CashNoteDbOpenHelper helper;

    public CashNoteDao(Context context) {
        helper = new CashNoteDbOpenHelper(context);
    }

    public boolean add(String name,double cash,String msg){
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name",name);
        contentValues.put("cash",cash);
        contentValues.put("msg",msg);
        // SQLiteDatabase.insert returns the new row id, or -1 on error, so true means the row was
        // stored.
        long insert = database.insert(TABLE_NAME, null, contentValues);
        database.close();
        return insert != -1;
    }

    public boolean delect(int id){
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        // _id is the primary key, so at most one row matches; false means no row had that id.
        int delete = writableDatabase.delete(TABLE_NAME, "_id=?", new String[]{String.valueOf(id)});
        writableDatabase.close();
        return delete != 0;
    }

    public List<CashNoteItem> findAll(){
        List<CashNoteItem> list = new ArrayList<>();
        SQLiteDatabase database = helper.getReadableDatabase();
        // No selection or ordering is given, so every row comes back, and an empty table yields an
        // empty list.
        Cursor cursor = database.query(TABLE_NAME, null, null, null, null, null, null);
        while (cursor.moveToNext()){
            CashNoteItem item = new CashNoteItem();
            item.setName(cursor.getString(cursor.getColumnIndex("name")));
            item.setCash(cursor.getDouble(cursor.getColumnIndex("cash")));
            item.setMsg(cursor.getString(cursor.getColumnIndex("msg")));
            item.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            list.add(item);
        }
        cursor.close();
        return list;
    }

    public int getTotalCount(){
        SQLiteDatabase database = helper.getReadableDatabase();
        // The result column has no alias, so its name is the text COUNT(*), which is why the index
        // is looked up by that text.
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME, null);
        cursor.moveToNext();
        int count = cursor.getInt(cursor.getColumnIndex("COUNT(*)"));
        cursor.close();
        return count;
    }

    public double getAllCash(){
        SQLiteDatabase database = helper.getReadableDatabase();
        // The sum is aliased so its column can be found by name; cash amounts of 12.5 and 7.5 give
        // 20.0.
        Cursor cursor = database.rawQuery("SELECT SUM(cash) as sum FROM " + TABLE_NAME, null);
        cursor.moveToNext();
        double sum = cursor.getDouble(cursor.getColumnIndex("sum"));
        cursor.close();
        return sum;
    }

    public CashNoteItem find(String id){
        // When no row has the given id, the new item is returned unfilled, so callers get an
        // object rather than null.
        CashNoteItem item = new CashNoteItem();
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.query(TABLE_NAME, null, "_id=?", new String[]{id}, null, null, null);
        if (cursor.moveToNext()){
            item.setName(cursor.getString(cursor.getColumnIndex("name")));
            item.setCash(cursor.getDouble(cursor.getColumnIndex("cash")));
            item.setMsg(cursor.getString(cursor.getColumnIndex("msg")));
            item.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        }
        cursor.close();
        database.close();
        return item;
    }

}
