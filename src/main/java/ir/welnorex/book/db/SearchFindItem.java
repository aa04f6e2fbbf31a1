package ir.welnorex.book.db;

import ir.welnorex.framework.components.ListFormItem;

/**
 * List item for a search hit, with an integer start index alongside it.
 */
public class SearchFindItem extends ListFormItem{	
	
	public int _startIndex;
}
