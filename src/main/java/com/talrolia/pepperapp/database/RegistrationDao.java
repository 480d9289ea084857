/*
 * Stores and reads the registration record in the table that DatabaseHelper creates. save writes a
 * TextRecord's seven texts as one row keyed by its first text, updating the row when that id
 * already exists and inserting otherwise. getRecords reads back only the row with id 1, filling
 * the first six texts of a single TextRecord in a list that is empty when no such row exists.
 */
package com.talrolia.pepperapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talrolia.pepperapp.data.TextRecord;

import java.util.ArrayList;
import java.util.List;

public class RegistrationDao {
	
	/**
	 * Field initialisers run before the constructor, so this picks up whatever handle an earlier
	 * DatabaseHelper stored. It may be null there, so the constructor sets it from its own helper.
	 */
	public SQLiteDatabase database = DatabaseHelper.writableDb;
	Context context;
	DatabaseHelper helper;
	
	/**
	 * Table and column names are static so DatabaseHelper can build its CREATE statement from
	 * them. Because the CREATE runs only in onCreate and onUpgrade does nothing, a renamed column
	 * affects only newly created databases.
	 */
	public static String tableName="tb_reg";

	public static String idColumn = "id";
	public static String nameColumn = "name";
	public static String numberColumn = "number";
	public static String stateColumn = "state";
	public static String districtColumn = "district";
	public static String blockColumn = "block";
	public static String langColumn="lang";

	public RegistrationDao(Context context) {
		this.context = context;
		helper = new DatabaseHelper(context);
		database = helper.getWritableDatabase();
	}

	/**
	 * Returns the number of rows updated when the id exists, or otherwise the new row id from
	 * insert, which is -1 if the insert fails.
	 */
	public long save(TextRecord textRecord) {
		long status = 0;
        String id = textRecord.getText1();
        
		database=helper.getWritableDatabase();
		
		ContentValues values = new ContentValues();
		values.put(idColumn, textRecord.getText1());
		values.put(nameColumn, textRecord.getText2());
		values.put(numberColumn, textRecord.getText3());
		values.put(stateColumn, textRecord.getText4());
		values.put(districtColumn, textRecord.getText5());
		values.put(blockColumn, textRecord.getText6());
		values.put(langColumn, textRecord.getText7());

        String existQuery = "select id from " + tableName + " where id = ?";
        Cursor cursor = database.rawQuery(existQuery, new String[]{String.valueOf(id)});
        // Existence is checked first because inserting a row whose primary key is already present
        // would fail instead of replacing it.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            status = database.update(tableName, values, idColumn + "=?", new String[]{id});
        } else {
            status = database.insert(tableName, null, values);
        }
        cursor.close();
        
		return status;
	}
	
	public List<TextRecord> getRecords() {
	    String id = String.valueOf(1);
	    List<TextRecord> textRecordList = new ArrayList<TextRecord>();
	    String selectQuery = "SELECT  * FROM " + tableName+ " where "+ idColumn +" = '"+id+"'";
	    // Uses the field as the constructor or the last save set it.
	    Cursor cursor = database.rawQuery(selectQuery, null);
	    // Only the first matching row is read; since id is the primary key, at most one row can
	    // match.
	    if (cursor.moveToFirst()) {
	            TextRecord textRecord = new TextRecord();
	            textRecord.setText1(cursor.getString(0));
	            textRecord.setText2(cursor.getString(1));
	            textRecord.setText3(cursor.getString(2));
	            textRecord.setText4(cursor.getString(3));
	            textRecord.setText5(cursor.getString(4));
	            textRecord.setText6(cursor.getString(5));
	            textRecordList.add(textRecord);
	    }
	    cursor.close();
	    return textRecordList;
	}
	
}
