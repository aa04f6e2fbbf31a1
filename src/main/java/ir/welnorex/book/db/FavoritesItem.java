/*
 * List item that also holds a date string.
 */
package ir.welnorex.book.db;

import ir.welnorex.framework.components.ListFormItem;

public class FavoritesItem extends ListFormItem{
	public String date;

}
