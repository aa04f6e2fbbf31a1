/*
 * Keeps one static SQLiteOpenHelper over a prebuilt database file, which a call with a context
 * copies out of the assets if it is missing. Calls with null return that helper, so DB_NAME must
 * be set and one context call made before any table access.
 */
package ir.welnorex.framework.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/** The app's one database, copied from the assets on the first run. */
public class DataBaseHelper extends SQLiteOpenHelper {
	public static String DB_NAME;
	private static DataBaseHelper _Helper;

	private DataBaseHelper(Context context, int version) {
		super(context, DB_NAME, null, version);
	}

	/** The shared helper, made anew when the app starts with a context; a null context returns it. */
	public static DataBaseHelper databaseHelper(Context context, int version) {
		if (context != null) {
			File file = context.getDatabasePath(DB_NAME);
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				try (InputStream in = context.getAssets().open(DB_NAME)) {
					Files.copy(in, file.toPath());
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
			// The application context keeps the helper from holding on to the calling activity.
			_Helper = new DataBaseHelper(context.getApplicationContext(), version);
		}
		return _Helper;
	}

	/**
	 * Empty because the tables arrive with the copied file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
