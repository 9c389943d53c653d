/*
 * Backs a ContentProvider with a single SQLite table whose schema a subclass passes to the
 * constructor. onCreate only makes the helper; the helper opens or creates the file on first
 * access and runs the CREATE TABLE then. Every query, insert, update and delete ignores its Uri
 * and works on that one table.
 */
package ixrizo.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Keeps a provider's rows in one table of its own SQLite file.
 */
public abstract class TableProvider extends ContentProvider
{
	private final String mDatabaseName;
	private final String mTable;
	private final String mCreateTable;
	private SQLiteOpenHelper mHelper;

	protected TableProvider(String databaseName, String table, String idColumn, String... columns)
	{
		mDatabaseName = databaseName;
		mTable = table;
		// Example: table T, id _id and columns a, b give "CREATE TABLE T (_id INTEGER PRIMARY KEY,
		// a, b)", so the other columns have no declared type.
		mCreateTable = "CREATE TABLE " + table + " (" + idColumn + " INTEGER PRIMARY KEY, "
				+ TextUtils.join(", ", columns) + ")";
	}

	public boolean onCreate()
	{
		mHelper = new SQLiteOpenHelper(getContext(), mDatabaseName, null, 1)
		{
			public void onCreate(SQLiteDatabase db)
			{
				db.execSQL(mCreateTable);
			}

			// The version stays 1, so this never runs and the schema is fixed once the file
			// exists.
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){}
		};
		return true;
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		return mHelper.getReadableDatabase().query(mTable, projection, selection, selectionArgs, null, null, sortOrder);
	}

	public String getType(Uri uri){ return null; }

	public Uri insert(Uri uri, ContentValues values)
	{
		long id = mHelper.getWritableDatabase().insert(mTable, null, values);
		// SQLite's insert gives -1 on failure, which becomes null; otherwise the new id is
		// appended to the given uri, so id 5 gives uri/5.
		return id < 0 ? null : ContentUris.withAppendedId(uri, id);
	}

	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		return mHelper.getWritableDatabase().delete(mTable, selection, selectionArgs);
	}

	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		return mHelper.getWritableDatabase().update(mTable, values, selection, selectionArgs);
	}
}
