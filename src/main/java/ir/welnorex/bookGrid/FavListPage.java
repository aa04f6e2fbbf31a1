/*
 * Favorites list screen built on FavoritesListPage. It pads the content area and sets the header
 * background. When an item is chosen, it loads that item's content through a new ContentManager
 * and opens SContent with the title, the id, and from/to set to 0.
 */
package ir.welnorex.bookGrid;

import android.content.Intent;
import android.widget.LinearLayout;

import ir.welnorex.book.FavoritesListPage;
import ir.welnorex.book.db.ContentManager;
import ir.welnorex.framework.components.ListFormItem;
import ir.welnorex.ganjineDoa.R;

public class FavListPage extends FavoritesListPage {
	@Override
	public void initContent(LinearLayout llContent) {
		super.initContent(llContent);
		// The padding scales with the screen; a 720-pixel width gives 48 on the left, right and
		// bottom.
		int pd = getScreenWidth() / 15;
		llContent.setPadding(pd, 0, pd, pd);
	
	}
	@Override
	protected void onItemSelected(ListFormItem itm) {
		Intent intent = new Intent(this, SContent.class);
		ContentManager cm = new ContentManager();
		intent.putExtra("content", cm.getContent(itm._Id));
		intent.putExtra("title", itm._Text);
		intent.putExtra("id", itm._Id);
		intent.putExtra("from", 0);
		intent.putExtra("to", 0);
		startActivity(intent);
	}

	@Override
	protected void initHeader(LinearLayout llHeader) {
		super.initHeader(llHeader);
		   llHeader.setBackgroundResource(R.drawable.header);
		
	}
}
