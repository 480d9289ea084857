package com.talrolia.pepperapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	public static SQLiteDatabase writableDb = null;
	RegistrationDao registrationDao;
	static String dataPath = "/dateapp";

	/**
	 * Opening for writing here creates the table through onCreate on first run. It also publishes
	 * the handle in the static writableDb, which RegistrationDao reads when its fields initialise.
	 */
	public DatabaseHelper(Context context) {
		super(context, "regpepper.db", null, 1);
		//create and/or open the database for writing
		writableDb = DatabaseHelper.this.getWritableDatabase();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// tableName and the column names are static, so reading them through the uninitialised
		// registrationDao field does not dereference it. Column order here fixes the indexes used
		// by getRecords.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + registrationDao.tableName
				+ "(" + registrationDao.idColumn + " integer primary key ,"
				+ registrationDao.nameColumn +" text ,"+ registrationDao.numberColumn + " text ,"
				+ registrationDao.stateColumn + " text ,"
				+ registrationDao.districtColumn + " text ,"
				+ registrationDao.blockColumn + " text ,"
				+ registrationDao.langColumn	+ " TEXT )");

	}

	/**
	 * Schema version is 1, and an upgrade changes nothing.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
