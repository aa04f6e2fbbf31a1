/*
 * List item that also carries a content string.
 */
package ir.welnorex.book.db;

import ir.welnorex.framework.components.ListFormItem;

public class ContentItem extends ListFormItem {		
	public String content;
}
