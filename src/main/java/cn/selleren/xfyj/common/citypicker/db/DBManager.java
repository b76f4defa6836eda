/*
 * Builds and queries a small SQLite city table. Each query goes through open, which calls
 * copyDBFile to create the database from the assets text file only when the file does not exist
 * yet. open then opens the file read-only, and each query closes it again when done.
 */
package cn.selleren.xfyj.common.citypicker.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市数据库: 第一次用时由 assets/cities.txt (每行 id,名称,拼音) 建成 databases/china_cities.db
 */
public class DBManager {
    private static final String ASSETS_NAME = "cities.txt";
    private static final String DB_NAME = "china_cities.db";
    private final Context mContext;

    public DBManager(Context context) {
        mContext = context;
    }

    public void copyDBFile() {
        File file = mContext.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(mContext.getAssets().open(ASSETS_NAME), "UTF-8"))) {
            // All rows go in one transaction. endTransaction in the finally block commits only if
            // setTransactionSuccessful was reached, so a read failure leaves no rows.
            db.beginTransaction();
            db.execSQL("CREATE TABLE city (id TEXT, name TEXT, pinyin TEXT)");
            for (String line; (line = in.readLine()) != null; ) {
                String[] fields = line.trim().split(",");
                // Lines that do not split into exactly three fields are skipped. A line with an
                // extra comma gives four fields. A line ending in a comma loses its empty last
                // field to split and gives two.
                if (fields.length == 3) {
                    db.execSQL("INSERT INTO city (id, name, pinyin) VALUES (?, ?, ?)", fields);
                }
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("city list missing from assets", e);
        } finally {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
    }

    private SQLiteDatabase open() {
        copyDBFile();
        return SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** 所有城市 {名称, 拼音}, 按拼音排序 */
    public List<String[]> getAllCities() {
        List<String[]> cities = new ArrayList<>();
        SQLiteDatabase db = open();
        try (Cursor c = db.rawQuery("SELECT name, pinyin FROM city ORDER BY pinyin", null)) {
            while (c.moveToNext()) {
                cities.add(new String[]{c.getString(0), c.getString(1)});
            }
        } finally {
            db.close();
        }
        return cities;
    }

    /** 城市的 id ("佛山" 或 "佛山市"); 没有这个城市时为 "" */
    public String getCityId(String cityName) {
        if (cityName == null) {
            return "";
        }
        SQLiteDatabase db = open();
        // The second test appends 市 to the stored name, so the input "佛山市" matches a stored "佛山".
        // Only the first matching row is read.
        try (Cursor c = db.rawQuery("SELECT id FROM city WHERE name = ? OR name || '市' = ?", new String[]{cityName, cityName})) {
            return c.moveToFirst() ? c.getString(0) : "";
        } finally {
            db.close();
        }
    }
}
