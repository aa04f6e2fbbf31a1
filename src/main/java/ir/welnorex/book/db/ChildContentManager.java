/*
 * Singleton subclass of ContentManager that lists content rows as ListFormItems. getChildInstance
 * creates one lazily, and the constructor also stores itself in ContentManager.instance, so the
 * base class's shared field points at this object. The query overloads fill in a default order of
 * "title" and an empty filter, build a WHERE condition on categoryId, and hand the cursor to the
 * inherited addItems.
 */
package ir.welnorex.book.db;

import android.database.Cursor;

import ir.welnorex.framework.components.ListFormItem;

import java.util.Vector;

public class ChildContentManager extends ContentManager {
	private static ChildContentManager instance;

	/**
	 * Returns the same child singleton, typed as the base class.
	 */
	public static ContentManager getInstance() {
		return getChildInstance();
	}
	public static ChildContentManager getChildInstance(){
		if (instance == null) {
			instance = new ChildContentManager();
		}
		return instance;
	}

	public ChildContentManager() {
		// register this object as the shared ContentManager instance
		ContentManager.instance = this;
	}
	public Vector<ListFormItem> getContentAsCategoryId(int categoryId) {
		return getContentAsCategoryId(categoryId, "title", "");
	}

	public Vector<ListFormItem> getContentAsCategoryId(int categoryId,
			String orderBy) {
		return getContentAsCategoryId(categoryId, orderBy, "");

	}

	public Vector<ListFormItem> getContentAsCategoryId(int categoryId,
			String orderBy, String filter) {
		// A null or empty filter adds nothing, and any other filter is joined with AND; for
		// example, categoryId 5 with filter "x=1" gives "categoryId=5 AND x=1".
		Cursor cr = select("id,title", "categoryId=" + categoryId
				+ (filter == null || filter.length() <= 0 ? ""
						: " AND " + filter), orderBy);
		return addItems(cr);
	}

	/**
	 * Passes the filter and order straight to select, with no categoryId condition.
	 */
	public Vector<ListFormItem> getContent(String filter, String orderBy) {
		Cursor cr = select("id,title", filter, orderBy);
		return addItems(cr);
	}

}
