/*
 * Lists every text that contains a typed term by its title, and opens the chosen one in
 * StoryContent with the found run marked. The header button passes the trimmed field text to
 * search, which refills llContent from ContentManager. Each hit sends its id, its full content and
 * its character range through the intent.
 */
package ir.welnorex.book;

import static android.view.ViewGroup.LayoutParams.*;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.welnorex.book.db.ContentManager;
import ir.welnorex.book.db.SearchFindItem;
import ir.welnorex.framework.components.BaseForm;

public class ContentSearchPage extends BaseForm {
	private EditText txtSearch;

	@Override
	protected void initHeader(LinearLayout llHeader) {
		txtSearch = new EditText(this);
		Button btnSearch = new Button(this);
		btnSearch.setText("جستجو");
		// Trimming means a field of only spaces counts as empty, so it gets the prompt instead of
		// a query.
		btnSearch.setOnClickListener(v -> search(txtSearch.getText().toString().trim()));
		llHeader.addView(txtSearch, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1));
		llHeader.addView(btnSearch);
	}

	private void search(String term) {
		llContent.removeAllViews();
		if (term.length() == 0) {
			showMessage("عبارتی بنویسید");
			return;
		}
		ContentManager cm = new ContentManager();
		for (SearchFindItem item : cm.searchInContent(term)) {
			TextView tv = new TextView(this);
			tv.setText(item._Text);
			tv.setOnClickListener(v -> {
				Intent intent = new Intent(this, StoryContent.class);
				intent.putExtra("content", cm.getContent(item._Id));
				intent.putExtra("title", item._Text);
				intent.putExtra("id", item._Id);
				intent.putExtra("from", item._startIndex);
				// The range is offsets into the content alone; for example, a two-character term
				// found at 40 gives 40 to 42.
				intent.putExtra("to", item._startIndex + term.length());
				startActivity(intent);
			});
			llContent.addView(tv);
		}
	}
}
