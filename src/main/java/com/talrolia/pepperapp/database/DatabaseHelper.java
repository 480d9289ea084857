/*
 * Opens or creates the local SQLite file at version 1 and creates the registration table when the
 * file is first made. It publishes the writable handle in a static field that RegistrationDao
 * reads, and the table's columns come from the DAO's static names.
 */
package com.talrolia.pepperapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	public static SQLiteDatabase writableDb = null;
	static String dataPath = "/dateapp";

	public DatabaseHelper(Context context) {
		// Calling getWritableDatabase in this constructor runs onCreate when the file is new, so
		// the table exists as soon as a helper is built.
		super(context, "regpepper.db", null, 1);
		//create and/or open the database for writing
		writableDb = getWritableDatabase();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Column order here fixes the indexes used by getRecords.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + RegistrationDao.tableName
				+ "(" + RegistrationDao.idColumn + " integer primary key ,"
				+ RegistrationDao.nameColumn +" text ,"+ RegistrationDao.numberColumn + " text ,"
				+ RegistrationDao.stateColumn + " text ,"
				+ RegistrationDao.districtColumn + " text ,"
				+ RegistrationDao.blockColumn + " text ,"
				+ RegistrationDao.langColumn	+ " TEXT )");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
