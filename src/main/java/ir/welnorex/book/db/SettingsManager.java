/*
 * Holds the single settings row in memory, loaded once when the instance is first made. Callers
 * change READ_CONTINUE_ID and READ_SCROLL_Y and then call update, whose key is 1.
 */
package ir.welnorex.book.db;

import android.content.ContentValues;
import android.database.Cursor;

import ir.welnorex.framework.database.DBM;

public class SettingsManager extends DBM {
	private static SettingsManager instance;
	public int READ_CONTINUE_ID;
	public int READ_SCROLL_Y;

	public static SettingsManager getInstance() {
		if (instance == null)
			instance = new SettingsManager();
		return instance;
	}

	private SettingsManager() {
		_KeyFieldName = "id";
		_TableName = "settings";
		Cursor cr = select("readContinueId,readScrollY", "", "");
		// An empty table leaves both fields at 0.
		if (cr.moveToFirst()) {
			READ_CONTINUE_ID = cr.getInt(0);
			READ_SCROLL_Y = cr.getInt(1);
		}
		cr.close();
		closeDB();
	}

	@Override
	protected int putUpdates(ContentValues cv, Object item) {
		cv.put("readContinueId", READ_CONTINUE_ID);
		cv.put("readScrollY", READ_SCROLL_Y);
		return 1;
	}
}
