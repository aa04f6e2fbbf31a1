/*
 * Home screen: a single-column grid of content titles plus buttons for favorites, continue
 * reading, about and search. onCreate sets shared colors in MyConfig before the base setup, then
 * finds the buttons before it attaches their listeners. Choosing a grid item, or continuing from
 * the saved id, opens SContent with the content text, title, id and from/to extras. The options
 * menu and the about button open AboutDialog instances for the about and help layouts.
 */
package ir.welnorex.bookGrid;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.welnorex.book.ContentSearchPage;
import ir.welnorex.book.GridPage;
import ir.welnorex.book.db.ChildContentManager;
import ir.welnorex.book.db.ContentManager;
import ir.welnorex.book.db.SettingsManager;
import ir.welnorex.framework.components.AboutDialog;
import ir.welnorex.framework.components.ListFormItem;
import ir.welnorex.framework.utilities.MyConfig;
import ir.welnorex.ganjineDoa.R;

public class FirstPage extends GridPage {
	private ImageButton btnFavorite;
	private ImageButton btnRead_continue;
	private ImageButton btnAbout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the base grid is created with one column.
		_NumColumns = 1;
		MyConfig._FirstForm = this;
		// Colors go into MyConfig before the base creation, so views built during super.onCreate
		// can read them.
		initColors();
		super.onCreate(savedInstanceState);
	
		// The buttons must be found before the set* methods run, because those methods call
		// setOnClickListener on these fields.
		findButtons();
		setFavoriteClick();
		setReadContinue();
		setAbout();
		setSearchInContent();
		llContent.setBackgroundColor(Color.TRANSPARENT);
		rlMain.setBackgroundResource(R.drawable.bg_form);
	}

	@Override
	protected View makeView(ListFormItem item) {

		// One listener serves both the row and its image, and the item is read back from the
		// clicked view's tag, so every view that has it must carry the item as its tag.
		OnClickListener clickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				onItemSelected((ListFormItem) v.getTag());

			}
		};
		View lv = getLayoutInflater().inflate(R.layout.grid_item, null);
		lv.setClickable(true);
		lv.setOnClickListener(clickListener);
		lv.setTag(item);
		TextView gridTextView = lv.findViewById(R.id.gridTextView);
		gridTextView.setText(item._Text);
		gridTextView.setTypeface(MyConfig.getNextTypeface());
		gridTextView.setTextColor(MyConfig._NextTextColor);
		gridTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				MyConfig._DefaultTextSize);
		gridTextView.setTag(item);
		gridTextView.setSingleLine(false);
		ImageView gridImage = lv.findViewById(R.id.gridImage);
		// The image is hidden but still gets the tag and the listener.
		gridImage.setVisibility(View.GONE);
		gridImage.setBackgroundDrawable(null);
		gridImage.setTag(item);
		gridImage.setOnClickListener(clickListener);

		return lv;
	}

	private void setAbout() {
		OnClickListener onClickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				aboutClick();

			}
		};
		btnAbout.setOnClickListener(onClickListener);

	}

	private void initColors() {
		MyConfig._DefaultGradiant = new int[] { 0xFF426152, 0xFF648374,
				0xFF426152, };
		MyConfig._DefaultPressGradiant = new int[] { 0xFF537263, 0xFF759485,
				0xFF537263, };
		// The "next" gradients reuse the same array objects as the defaults.
		MyConfig._NextGradiant = MyConfig._DefaultGradiant;
		MyConfig._NextPressGradiant = MyConfig._DefaultPressGradiant;
		MyConfig._NextTextColor = 0xFF290B01;
	}

	private void findButtons() {

		btnFavorite = findViewById(ir.welnorex.framework.R.id.btnFavorite);
		btnRead_continue = findViewById(ir.welnorex.framework.R.id.btnRead_continue);
		btnAbout = findViewById(ir.welnorex.framework.R.id.btnAbout);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Menu ids 1 and 2 are the ones onOptionsItemSelected switches on.
		menu.add(Menu.NONE, 1, Menu.NONE, "در باره").setIcon(ir.welnorex.framework.R.drawable.info2);
		menu.add(Menu.NONE, 2, Menu.NONE, "راهنما").setIcon(ir.welnorex.framework.R.drawable.help2);
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case 1:
			aboutClick();
			break;

		case 2:
			helpClick();
			break;

		default:
			break;
		}
		// Returns true for every item, including ids other than 1 and 2.
		return true;
	}

	private void aboutClick() {
		// The anonymous subclass applies the default typeface to the about text, the version text
		// and the OK button once the dialog is created.
		AboutDialog ad = new AboutDialog(this, ir.welnorex.framework.R.layout.about_page, ir.welnorex.framework.R.id.btnOk) {
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				TextView tv = findViewById(ir.welnorex.framework.R.id.txtAbout);
				tv.setTypeface(MyConfig.getDefaultTypeface());
				TextView tv1 = findViewById(ir.welnorex.framework.R.id.txtVersion);
				tv1.setTypeface(MyConfig.getDefaultTypeface());
				Button btn = findViewById(ir.welnorex.framework.R.id.btnOk);
				btn.setTypeface(MyConfig.getDefaultTypeface());

			}
		};
		ad.show();

	}

	private void helpClick() {
		AboutDialog ad = new AboutDialog(this, ir.welnorex.framework.R.layout.help_page, ir.welnorex.framework.R.id.btnOk) {
			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				LinearLayout ll = findViewById(ir.welnorex.framework.R.id.llHelp);
				MyConfig.setStyle(ll);

			}
		};
		ad.show();
	}

	@Override
	public void onBackPressed() {
		// The message is shown before the base back handling runs.
		showMessage("التماس دعا");

		super.onBackPressed();
	}

	private void setReadContinue() {
		OnClickListener onClickListener = new OnClickListener() {
			public void onClick(View v) {

				// An id of 0 or below means nothing was saved, so only a message is shown.
				if (SettingsManager.getInstance().READ_CONTINUE_ID <= 0) {
					showMessage("ثبت مطالعه انجام نشده");

				} else {
					Intent intent = new Intent(FirstPage.this, SContent.class);
					int id = SettingsManager.getInstance().READ_CONTINUE_ID;
					// The saved id is resolved to an item for its title, and the saved
					// READ_SCROLL_Y is passed as scrollTo so the reader can return to that
					// position.
					ListFormItem item = ChildContentManager.getChildInstance().getItem(id);
					intent.putExtra("content",
							ChildContentManager.getChildInstance().getContent(id));
					intent.putExtra("title", item._Text);
					intent.putExtra("id", id);
					intent.putExtra("from", 0);
					intent.putExtra("to", 0);
					intent.putExtra("scrollTo",
							SettingsManager.getInstance().READ_SCROLL_Y);

					startActivity(intent);

				}
			}
		};
		btnRead_continue.setOnClickListener(onClickListener);

	}

	private void setFavoriteClick() {
		OnClickListener onClickListener = new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(FirstPage.this, FavListPage.class);
				startActivity(intent);
			}
		};
		btnFavorite.setOnClickListener(onClickListener);
	}

	private void setSearchInContent() {
		OnClickListener onClickListener = new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(FirstPage.this,
						ContentSearchPage.class);
				startActivity(intent);
			}
		};
		// The search button is looked up here rather than in findButtons and is not kept in a
		// field.
		findViewById(ir.welnorex.framework.R.id.btnSearch).setOnClickListener(onClickListener);
	}

	@Override public void initContent(LinearLayout llContent) {
		super.initContent(llContent);
		int pd=getScreenWidth()/15;
		// The bottom padding is twice the side padding; a 720-pixel width gives 48 at the sides
		// and 96 at the bottom.
		llContent.setPadding(pd, 0, pd, pd*2);
	}
	@Override
	protected void initHeader(LinearLayout llHeader) {
		// super.initHeader is not called; the header is filled only by the inflated
		// first_page_header layout.
		llHeader.setGravity(Gravity.TOP);
		getLayoutInflater().inflate(ir.welnorex.framework.R.layout.first_page_header, llHeader);
	}
	@Override
	protected void onItemSelected(ListFormItem itm) {
		Intent intent = new Intent(this, SContent.class);
		ContentManager cm = new ContentManager();
		intent.putExtra("content", cm.getContent(itm._Id));
		// Line breaks in the grid title are turned into spaces for the reader's title.
		intent.putExtra("title", itm._Text.replace('\n',' '));
		intent.putExtra("id", itm._Id);
		intent.putExtra("from", 0);
		intent.putExtra("to", 0);
		startActivity(intent);
	}
}
