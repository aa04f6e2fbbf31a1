/*
 * Singleton DBM subclass bound to the table "grid" with key field "id". The search methods build a
 * LIKE condition: getTitlesInFirst matches a title prefix and getTitlesInText matches anywhere in
 * the title. Each query selects id, title and bitmapPath in orderIndex order, and addItems turns
 * the rows into ListFormItems. putUpdates writes nothing and returns 0.
 */
package ir.welnorex.book.db;

import android.content.ContentValues;
import android.database.Cursor;

import ir.welnorex.framework.components.ListFormItem;
import ir.welnorex.framework.database.DBM;

import java.util.Vector;

public class GridManager extends DBM {
	private static GridManager instance;
	public static GridManager getInstance(){
		if(instance==null)
			instance=new GridManager();
		return instance;
	}
	public GridManager() {
	  _KeyFieldName = "id";
	  _TableName = "grid";
	}
		
	public Vector<ListFormItem> getTitlesInFirst(String searchItem){
		// The search text is trimmed and each quote is doubled; for example, "O'B " becomes title
		// like 'O''B%'.
		Cursor cr=selectTitle("title like '"+searchItem.trim().replace("'", "''")+"%'");
		return addItems(cr);
	}
	private Vector<ListFormItem> addItems(Cursor cr){
		Vector<ListFormItem> finds=new Vector<ListFormItem>();
		while (cr.moveToNext()) {
			ListFormItem item=new ListFormItem();
			item._Id=cr.getInt(0);
			// A space is prepended to every title shown.
			item._Text=" "+cr.getString(1);
			item._bitmapPath=cr.getString(2);			
			finds.add(item);
		}
		// The cursor and the database are both closed once all rows are copied, so callers only
		// get the Vector.
		cr.close();
		closeDB();
		return finds;
	}
	private Cursor selectTitle(String caseSelect){		
		return select("id,title,bitmapPath", caseSelect, "orderIndex");		
	}
	public Vector<ListFormItem> getTitlesInText(String searchItem){
		Cursor cr=selectTitle("title like '%"+searchItem.trim().replace("'", "''")+"%'");
		return addItems(cr);
	}
	public Vector<ListFormItem> getAll(){
		Cursor cr=select("id,title,bitmapPath", "", "orderIndex");		
		return addItems(cr);
	}
	@Override
	protected int putUpdates(ContentValues cv, Object item) {		
		return 0;
	}

}
