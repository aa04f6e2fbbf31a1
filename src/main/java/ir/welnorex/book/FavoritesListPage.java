/*
 * Lists every stored favorite as its title above its saved date, in the order the favorites query
 * returns them, and hands the tapped item to the subclass through onItemSelected. The rows are
 * built once, when the page is created.
 */
package ir.welnorex.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.welnorex.book.db.FavoritesItem;
import ir.welnorex.book.db.FavoritesManager;
import ir.welnorex.framework.components.BaseForm;
import ir.welnorex.framework.components.ListFormItem;

public abstract class FavoritesListPage extends BaseForm {
	@Override
	public void initContent(LinearLayout llContent) {
		for (FavoritesItem item : new FavoritesManager().getAll()) {
			TextView tv = new TextView(this);
			tv.setText(item._Text + "\n" + item.date);
			tv.setOnClickListener(v -> onItemSelected(item));
			llContent.addView(tv);
		}
	}

	protected abstract void onItemSelected(ListFormItem itm);
}
