/*
 * Lays the grid items out in rows of _NumColumns equal-width cells, each cell built by the
 * subclass's makeView.
 */
package ir.welnorex.book;

import static android.view.ViewGroup.LayoutParams.*;

import android.view.View;
import android.widget.LinearLayout;

import ir.welnorex.book.db.GridManager;
import ir.welnorex.framework.components.BaseForm;
import ir.welnorex.framework.components.ListFormItem;

import java.util.Vector;

public abstract class GridPage extends BaseForm {
	protected int _NumColumns = 1;

	@Override
	public void initContent(LinearLayout llContent) {
		Vector<ListFormItem> items = GridManager.getInstance().getAll();
		LinearLayout row = null;
		for (int i = 0; i < items.size(); i++) {
			// A new row starts at every multiple of _NumColumns, so with 3 columns items 0 to 2
			// share the first row and item 3 opens the second. _NumColumns must be at least 1.
			if (i % _NumColumns == 0) {
				row = new LinearLayout(this);
				llContent.addView(row);
			}
			row.addView(makeView(items.get(i)), new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
		}
	}

	protected abstract View makeView(ListFormItem item);

	protected abstract void onItemSelected(ListFormItem item);
}
