/*
 * Displays one text with its title on the first line, highlights a marked range and restores a
 * scroll position. Its footer buttons save the text as a favorite or record it as the reading to
 * continue. The footer reads the same intent again at click time.
 */
package ir.welnorex.book;

import static android.view.ViewGroup.LayoutParams.*;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.welnorex.book.db.FavoritesItem;
import ir.welnorex.book.db.FavoritesManager;
import ir.welnorex.book.db.SettingsManager;
import ir.welnorex.framework.components.BaseForm;
import ir.welnorex.framework.utilities.MyConfig;

import java.text.DateFormat;
import java.util.Date;

/** Shows a text: extras title, content, id, its marked part from..to, and scrollTo. */
public class StoryContent extends BaseForm {
	/**
	 * Its parent is llContent and its grandparent is BaseForm's ScrollView.
	 */
	protected TextView contentTextView;

	@Override
	public void initContent(LinearLayout llContent) {
		Intent intent = getIntent();
		String title = intent.getStringExtra("title") + "\n";
		SpannableString text = new SpannableString(title + intent.getStringExtra("content"));
		int from = intent.getIntExtra("from", 0);
		int to = intent.getIntExtra("to", 0);
		// Missing extras default to 0, so an equal pair means no mark. Offsets are shifted past
		// the title line: for a title "AB", title plus newline is 3 characters, so from 5 and to 7
		// span 8 to 10, with the end excluded.
		if (from != to)
			text.setSpan(new BackgroundColorSpan(Color.YELLOW), title.length() + from, title.length() + to, 0);
		contentTextView = new TextView(this);
		contentTextView.setText(text);
		contentTextView.setTypeface(MyConfig.getDefaultTypeface());
		contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, MyConfig._DefaultTextSize);
		llContent.addView(contentTextView);
		int scrollTo = intent.getIntExtra("scrollTo", 0);
		// Posted so the scroll runs after layout, when the ScrollView has a measured child to
		// scroll within.
		llContent.post(() -> ((View) llContent.getParent()).scrollTo(0, scrollTo));
	}

	@Override
	protected void initFooter(LinearLayout llFooter) {
		initFooterContent(llFooter);
	}

	protected View initFooterContent(LinearLayout llFooter) {
		LinearLayout footer = new LinearLayout(this);
		Button btnFavorite = new Button(this);
		btnFavorite.setText("علاقه‌مندی");
		btnFavorite.setOnClickListener(v -> {
			FavoritesItem item = new FavoritesItem();
			// Stores the text's id and title together with today's date in the default locale
			// format; the favorites list shows that date as stored.
			item._Id = getIntent().getIntExtra("id", 0);
			item._Text = getIntent().getStringExtra("title");
			item.date = DateFormat.getDateInstance().format(new Date());
			new FavoritesManager().insert(item);
			showMessage("افزوده شد");
		});
		Button btnSave = new Button(this);
		btnSave.setText("ثبت مطالعه");
		btnSave.setOnClickListener(v -> {
			SettingsManager settings = SettingsManager.getInstance();
			settings.READ_CONTINUE_ID = getIntent().getIntExtra("id", 0);
			// The offset comes from the ScrollView and is written with the id to the row that
			// SettingsManager keys as 1.
			settings.READ_SCROLL_Y = ((View) llContent.getParent()).getScrollY();
			settings.update(settings);
			showMessage("ثبت شد");
		});
		footer.addView(btnFavorite);
		footer.addView(btnSave);
		llFooter.addView(footer, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
		return footer;
	}
}
