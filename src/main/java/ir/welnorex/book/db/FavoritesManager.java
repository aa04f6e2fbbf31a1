/*
 * Reads and writes the favorites table. getAll returns id, title and date rows in the table's own
 * order, and putUpdates maps a FavoritesItem onto those same three columns.
 */
package ir.welnorex.book.db;

import android.content.ContentValues;
import android.database.Cursor;

import ir.welnorex.framework.database.DBM;

import java.util.Vector;

public class FavoritesManager extends DBM {
	public FavoritesManager() {
		_KeyFieldName = "id";
		_TableName = "favorites";
	}

	public Vector<FavoritesItem> getAll() {
		Cursor cr = select("id,title,date", "", "");
		Vector<FavoritesItem> items = new Vector<FavoritesItem>();
		while (cr.moveToNext()) {
			FavoritesItem item = new FavoritesItem();
			item._Id = cr.getInt(0);
			item._Text = cr.getString(1);
			item.date = cr.getString(2);
			items.add(item);
		}
		cr.close();
		closeDB();
		return items;
	}

	@Override
	protected int putUpdates(ContentValues cv, Object item) {
		FavoritesItem favorite = (FavoritesItem) item;
		cv.put("id", favorite._Id);
		cv.put("title", favorite._Text);
		cv.put("date", favorite.date);
		// The item's id doubles as the key that update matches; insert ignores it.
		return favorite._Id;
	}
}
