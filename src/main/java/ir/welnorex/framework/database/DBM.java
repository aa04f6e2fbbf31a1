/*
 * Subclasses set the table and key names and map their item onto columns in putUpdates; select,
 * insert and update build the SQL from those. Every call fetches the shared helper, which must
 * already exist.
 */
package ir.welnorex.framework.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** One table of the shared database, keyed by _KeyFieldName. */
public abstract class DBM {
	protected String _KeyFieldName;
	protected String _TableName;

	private SQLiteDatabase getDB() {
		return DataBaseHelper.databaseHelper(null, 0).getWritableDatabase();
	}

	public Cursor select(String fields, String where, String orderBy) {
		return select(fields, where, null, orderBy);
	}

	protected Cursor select(String fields, String where, String[] args, String orderBy) {
		return getDB().query(_TableName, new String[] { fields }, where, args, null, null, orderBy);
	}

	public void closeDB() {
		DataBaseHelper.databaseHelper(null, 0).close();
	}

	public long insert(Object item) {
		ContentValues cv = new ContentValues();
		putUpdates(cv, item);
		return getDB().insert(_TableName, null, cv);
	}

	public int update(Object item) {
		ContentValues cv = new ContentValues();
		// putUpdates both fills cv and returns the key; for example, 7 gives the clause id=? bound
		// to 7.
		String key = String.valueOf(putUpdates(cv, item));
		return getDB().update(_TableName, cv, _KeyFieldName + "=?", new String[] { key });
	}

	protected abstract int putUpdates(ContentValues cv, Object item);
}
