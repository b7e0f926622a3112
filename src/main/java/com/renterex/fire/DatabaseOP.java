/*
 * Keeps a local SQLite timetable of twenty-four text columns plus an autoincrement ID: six days,
 * Monday to Saturday, in each of four groups. Android's open helper calls onCreate when the
 * database is first created and onUpgrade when the constructor's version rises, and both build the
 * same table. Each of the four insert methods adds one new row that fills only its own group's six
 * columns. DataFetch reads every row back, and Delete_Table empties the store by rebuilding the
 * table.
 */
package com.renterex.fire;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseOP extends SQLiteOpenHelper {

    public static final String DatabaseName = "TimeTable.db";
    /**
     * Name of the only table. The four day groups below are A in the plain Monday to Saturday
     * columns, then B, C and D with suffixes 2, 3 and 4; each group is written only by its own
     * insert method.
     */
    public static final String TableName = "TimeT";

    //A
    public static final String Col_2 = "Monday";
    public static final String Col_3 = "Tuesday";
    public static final String Col_4 = "Wednesday";
    public static final String Col_5 = "Thursday";
    public static final String Col_6 = "Friday";
    public static final String Col_7 = "Saturday";

    //B
    public static final String Col_8 = "Monday2";
    public static final String Col_9 = "Tuesday2";
    public static final String Col_10 = "Wednesday2";
    public static final String Col_11 = "Thursday2";
    public static final String Col_12 = "Friday2";
    public static final String Col_13 = "Saturday2";

    //C
    public static final String Col_14 = "Monday3";
    public static final String Col_15 = "Tuesday3";
    public static final String Col_16 = "Wednesday3";
    public static final String Col_17 = "Thursday3";
    public static final String Col_18 = "Friday3";
    public static final String Col_19 = "Saturday3";

    //D
    public static final String Col_20 = "Monday4";
    public static final String Col_21 = "Tuesday4";
    public static final String Col_22 = "Wednesday4";
    public static final String Col_23 = "Thursday4";
    public static final String Col_24 = "Friday4";
    public static final String Col_25 = "Saturday4";

    /**
     * Key column, declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it on every insert
     * and none of the insert methods sets it.
     */
    public static final String Col_1 = "ID";

    public DatabaseOP(Context context) {
        // Version 1 is the schema version. Raising it makes the helper call onUpgrade, which
        // discards every stored row.
        super(context, DatabaseName, null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase database) {

        // Builds the column list by string concatenation, so the constants above must stay valid
        // SQL identifiers. No column has a NOT NULL constraint, so any day value may be null.
        database.execSQL("create table " + TableName + "( " + Col_1 + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                Col_2 + " TEXT," + Col_3 + " TEXT," + Col_4 + " TEXT," + Col_5 + " TEXT," + Col_6
                + " TEXT," + Col_7 + " TEXT," + Col_8 + " TEXT,"
                + Col_9 + " TEXT," + Col_10 + " TEXT," + Col_11 + " TEXT,"
                + Col_12 + " TEXT," + Col_13 + " TEXT," + Col_14 + " TEXT," +
                Col_15 + " TEXT," + Col_16 + " TEXT," + Col_17 + " TEXT,"
                + Col_18 + " TEXT," + Col_19 + " TEXT," + Col_20 + " TEXT," +
                Col_21 + " TEXT," + Col_22 + " TEXT," + Col_23 + " TEXT,"
                + Col_24 + " TEXT," + Col_25 + " TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Existing rows are dropped rather than migrated, and the table is rebuilt with the
        // current schema.
        database.execSQL("DROP TABLE IF EXISTS " + TableName);
        onCreate(database);

    }

    /**
     * Inserts a separate row, so values from one call of each of the four insert methods end up in
     * four rows, each with the other eighteen day columns null. Returns false when
     * SQLiteDatabase.insert reports -1 for an error.
     */
    public boolean InsertDataA(String monday, String tuesday, String wednesday, String thursday, String friday, String saturday) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Col_2, monday);
        contentValues.put(Col_3, tuesday);
        contentValues.put(Col_4, wednesday);
        contentValues.put(Col_5, thursday);
        contentValues.put(Col_6, friday);
        contentValues.put(Col_7, saturday);

        long result = db.insert(TableName, null, contentValues);

        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same as InsertDataA, but fills the group B columns, Col_8 to Col_13.
     */
    public boolean InsertDataB(String monday, String tuesday, String wednesday, String thursday, String friday, String saturday) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Col_8, monday);
        contentValues.put(Col_9, tuesday);
        contentValues.put(Col_10, wednesday);
        contentValues.put(Col_11, thursday);
        contentValues.put(Col_12, friday);
        contentValues.put(Col_13, saturday);

        long result = db.insert(TableName, null, contentValues);

        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same pattern for group C, Col_14 to Col_19.
     */
    public boolean InsertDataC(String monday, String tuesday, String wednesday, String thursday, String friday, String saturday) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Col_14, monday);
        contentValues.put(Col_15, tuesday);
        contentValues.put(Col_16, wednesday);
        contentValues.put(Col_17, thursday);
        contentValues.put(Col_18, friday);
        contentValues.put(Col_19, saturday);

        long result = db.insert(TableName, null, contentValues);

        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same pattern for group D, Col_20 to Col_25.
     */
    public boolean InsertDataD(String monday, String tuesday, String wednesday, String thursday, String friday, String saturday) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(Col_20, monday);
        contentValues.put(Col_21, tuesday);
        contentValues.put(Col_22, wednesday);
        contentValues.put(Col_23, thursday);
        contentValues.put(Col_24, friday);
        contentValues.put(Col_25, saturday);

        long result = db.insert(TableName, null, contentValues);

        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns a cursor over all rows and columns. With no ORDER BY, SQLite gives no guaranteed row
     * order, and the caller owns the cursor and must close it.
     */
    public Cursor DataFetch() {
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor res = DB.rawQuery("Select * from " + TableName, null);
        return res;

    }

    /**
     * Drops the table itself, not just its rows, and creates it again empty, as onUpgrade does, so
     * that later inserts and fetches still find it.
     */
    public void Delete_Table() {
        // Plain DROP TABLE without IF EXISTS makes SQLite raise an error if the table is already
        // gone.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE " + TableName);
        onCreate(db);
    }


}
