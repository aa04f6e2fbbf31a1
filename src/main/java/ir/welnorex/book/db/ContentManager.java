/*
 * Reads the content table: one text's body, an id-and-title item, or every text that contains a
 * term. Each method drains its cursor and then closes the shared database, so the next query
 * reopens it.
 */
package ir.welnorex.book.db;

import android.content.ContentValues;
import android.database.Cursor;

import ir.welnorex.framework.components.ListFormItem;
import ir.welnorex.framework.database.DBM;

import java.util.Vector;

public class ContentManager extends DBM {
	public static ContentManager instance;

	public ContentManager() {
		_KeyFieldName = "id";
		_TableName = "content";
	}

	private Cursor selectById(int id) {
		// The three names travel as one column string that query puts into the select list, so
		// column 2 is content.
		return select("id,title,content", "id=?", new String[] { String.valueOf(id) }, "");
	}

	public String getContent(int id) {
		Cursor cr = selectById(id);
		// An id with no row leaves the cursor before the first row, and getString then throws.
		cr.moveToFirst();
		String content = cr.getString(2);
		cr.close();
		closeDB();
		return content;
	}

	public ListFormItem getItem(int id) {
		return addItems(selectById(id)).get(0);
	}

	protected Vector<ListFormItem> addItems(Cursor cr) {
		Vector<ListFormItem> items = new Vector<ListFormItem>();
		while (cr.moveToNext()) {
			ListFormItem item = new ListFormItem();
			item._Id = cr.getInt(0);
			item._Text = cr.getString(1);
			items.add(item);
		}
		cr.close();
		closeDB();
		return items;
	}

	public Vector<SearchFindItem> searchInContent(String term) {
		Cursor cr = select("id,title,content", "instr(content, ?) > 0", new String[] { term }, "id");
		Vector<SearchFindItem> finds = new Vector<SearchFindItem>();
		while (cr.moveToNext()) {
			SearchFindItem item = new SearchFindItem();
			item._Id = cr.getInt(0);
			item._Text = cr.getString(1);
			// SQLite's instr is 1-based and indexOf is 0-based, so the offset is taken again in
			// Java. Both find the first occurrence, so a term at the very start gives 0.
			item._startIndex = cr.getString(2).indexOf(term);
			finds.add(item);
		}
		cr.close();
		closeDB();
		return finds;
	}

	@Override
	protected int putUpdates(ContentValues cv, Object item) {
		return 0;
	}
}
