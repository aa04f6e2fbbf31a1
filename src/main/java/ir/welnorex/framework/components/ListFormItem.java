/*
 * Plain holder for an item's id, display text and bitmap path.
 */
package ir.welnorex.framework.components;

public class ListFormItem {
	public int _Id;
	public String _Text;
	public String _bitmapPath;
}
