/*
 * Robolectric tests that drive the app from its splash screen through its pages, dialogs and
 * database. Helpers start the splash, build whichever activity was last requested, walk a view
 * tree for text views and click them by label. Most tests start at home and follow the user's path
 * while checking toasts, text, spans and stored rows.
 */
package ir.welnorex.book;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.*;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.drawable.StateListDrawable;
import android.text.Spanned;
import android.view.*;
import android.widget.TextView;
import ir.welnorex.book.db.*;
import ir.welnorex.bookGrid.*;
import ir.welnorex.framework.R;
import ir.welnorex.framework.components.ListFormItem;
import ir.welnorex.framework.database.DataBaseHelper;
import ir.welnorex.framework.utilities.MyConfig;
import java.util.Vector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Running the splash copies the database and requests the home page, which open then builds.
	 */
	static FirstPage home() throws Exception {
		Robolectric.setupActivity(FirstSplashPage.class);
		return open();
	}

	static <T extends Activity> T open() throws Exception {
		// Takes the next recorded start request and builds that class with its extras, so each
		// call must follow exactly one navigation.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
	}

	/**
	 * Walks the tree depth first, root before children; buttons and edit fields count too, since
	 * they are TextViews.
	 */
	static Vector<TextView> texts(View root) {
		Vector<TextView> found = new Vector<TextView>();
		if (root instanceof TextView)
			found.add((TextView) root);
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
			found.addAll(texts(((ViewGroup) root).getChildAt(i)));
		return found;
	}

	static Vector<TextView> texts(Activity page) {
		return texts(page.getWindow().getDecorView());
	}

	/**
	 * Every view whose whole text equals the label is clicked, so two matches mean two clicks.
	 */
	static void click(Activity page, String text) {
		for (TextView view : texts(page))
			if (view.getText().toString().equals(text))
				view.performClick();
	}

	/**
	 * Keeps only the grid's title views, in layout order.
	 */
	static Vector<TextView> titles(Activity home) {
		Vector<TextView> titles = texts(home);
		titles.removeIf(view -> view.getId() != ir.welnorex.ganjineDoa.R.id.gridTextView);
		return titles;
	}

	/**
	 * Clicks the parent of the title at that index and builds the page it opens.
	 */
	static StoryContent read(FirstPage home, int index) throws Exception {
		((View) titles(home).get(index).getParent()).performClick();
		return open();
	}

	static String text(StoryContent page) {
		return page.contentTextView.getText().toString();
	}

	/**
	 * The text view, then llContent, then the ScrollView that BaseForm wraps it in.
	 */
	static View scroll(StoryContent page) {
		return (View) page.contentTextView.getParent().getParent();
	}

	/**
	 * Ids are joined without separators, so 4, 1 and 2 give 412.
	 */
	static String ids(Vector<ListFormItem> items) {
		String ids = "";
		for (ListFormItem item : items)
			ids += item._Id;
		return ids;
	}

	@Test
	public void startCopiesTheDatabaseAndOpensHome() throws Exception {
		Activity splash = Robolectric.setupActivity(FirstSplashPage.class);
		assertTrue(splash.isFinishing());
		assertTrue(splash.getDatabasePath("doa.sqlite").exists());
		assertTrue(open() instanceof FirstPage);
	}

	@Test
	public void homeListsTitlesByOrderInOneColumn() throws Exception {
		String titles = "";
		for (TextView title : titles(home())) {
			titles += title.getText() + ";";
			// One child in each title's grandparent row means a single column.
			assertEquals(1, ((ViewGroup) title.getParent().getParent()).getChildCount());
		}
		assertEquals(" دعای 'عهد'; دعای کمیل; دعای\nتوسل; زیارت عاشورا;", titles);
	}

	@Test
	public void titleOpensItsText() throws Exception {
		// The third title opens text 2, shown as its title line followed by its body.
		assertEquals(" دعای توسل\n" + new ContentManager().getContent(2), text(read(home(), 2)));
	}

	@Test
	public void favoriteIsListedAndOpens() throws Exception {
		FirstPage home = home();
		// Text 3 is marked as a favorite, then the home button opens the favorites list, whose row
		// must open the same text.
		click(read(home, 3), "علاقه‌مندی");
		home.findViewById(R.id.btnFavorite).performClick();
		// Index 1 skips the one text view laid out before the favorite rows.
		TextView favorite = texts(open()).get(1);
		assertTrue(favorite.getText().toString().startsWith(" زیارت عاشورا\n"));
		favorite.performClick();
		assertTrue(text(open()).endsWith(new ContentManager().getContent(3)));
	}

	@Test
	public void readingContinuesWhereItWasSaved() throws Exception {
		FirstPage home = home();
		View button = home.findViewById(R.id.btnRead_continue);
		button.performClick();
		// Before anything is saved, the continue button only shows a toast.
		assertEquals("ثبت مطالعه انجام نشده", getTextOfLatestToast());
		StoryContent page = read(home, 1);
		scroll(page).scrollTo(0, 300);
		click(page, "ثبت مطالعه");
		assertEquals("1,300", DatabaseUtils.stringForQuery(DataBaseHelper.databaseHelper(null, 0).getReadableDatabase(),
				"select readContinueId || ',' || readScrollY from settings", null));
		button.performClick();
		page = open();
		assertTrue(text(page).startsWith("دعای کمیل\n"));
		// The saved offset comes back through StoryContent's posted scroll.
		assertEquals(300, scroll(page).getScrollY());
	}

	@Test
	public void aboutOpensFromButtonAndMenuAndCloses() throws Exception {
		FirstPage home = home();
		home.findViewById(R.id.btnAbout).performClick();
		Dialog about = getLatestDialog();
		// The ok button dismisses the dialog; menu item 1 must show it again.
		about.findViewById(R.id.btnOk).performClick();
		assertFalse(about.isShowing());
		shadowOf(home).clickMenuItem(1);
		assertTrue(getLatestDialog().isShowing());
	}

	@Test
	public void helpIsStyledAndCloses() throws Exception {
		shadowOf(home()).clickMenuItem(2);
		Dialog help = getLatestDialog();
		for (TextView text : texts(help.findViewById(R.id.llHelp)))
			assertSame(MyConfig.getDefaultTypeface(), text.getTypeface());
		View ok = help.findViewById(R.id.btnOk);
		// This is the gradient background that setStyle gives buttons.
		assertTrue(ok.getBackground() instanceof StateListDrawable);
		ok.performClick();
		assertFalse(help.isShowing());
	}

	@Test
	public void backSaysGoodbyeAndLeaves() throws Exception {
		FirstPage home = home();
		home.onBackPressed();
		assertEquals("التماس دعا", getTextOfLatestToast());
		assertTrue(home.isFinishing());
	}

	@Test
	public void searchOpensTheTextWithTheTermMarked() throws Exception {
		home().findViewById(R.id.btnSearch).performClick();
		ContentSearchPage search = open();
		click(search, "جستجو");
		assertEquals("عبارتی بنویسید", getTextOfLatestToast());
		// The spaces around the term are trimmed, leaving a two-character term.
		texts(search).get(0).setText(" لی ");
		click(search, "جستجو");
		// the bar's title, the field, the button and three hits
		assertEquals(6, texts(search).size());
		click(search, "دعای کمیل");
		Spanned text = (Spanned) this.<StoryContent>open().contentTextView.getText();
		// The highlight is the only span. The text up to its end must finish with the term, and
		// its length must equal the term's length.
		Object mark = text.getSpans(0, text.length(), Object.class)[0];
		assertEquals("دعای کمیل\nاللهم اغفر لی", text.subSequence(0, text.getSpanEnd(mark)).toString());
		assertEquals(text.getSpanStart(mark) + 2, text.getSpanEnd(mark));
	}

	@Test
	public void titleSearchMatchesPrefixOrAnywhere() throws Exception {
		home();
		GridManager grid = GridManager.getInstance();
		// The prefix search must match three titles and none for the second word, while the
		// anywhere search finds that word in one title.
		assertEquals("412", ids(grid.getTitlesInFirst("دعای")));
		assertEquals("", ids(grid.getTitlesInFirst("کمیل")));
		assertEquals("1", ids(grid.getTitlesInText("کمیل")));
		assertEquals("4", ids(grid.getTitlesInText("'عهد'")));
	}

	@Test
	public void categoryCallsFilterAndOrder() throws Exception {
		home();
		ChildContentManager content = ChildContentManager.getChildInstance();
		// Category 1 comes back as 2 then 1 by default and as 1 then 2 with id order; a null
		// filter still returns both.
		assertEquals("21", ids(content.getContentAsCategoryId(1)));
		assertEquals("43", ids(content.getContentAsCategoryId(2, "id desc")));
		assertEquals("1", ids(content.getContentAsCategoryId(1, "id", "title like '%کمیل%'")));
		assertEquals("12", ids(content.getContentAsCategoryId(1, "id", null)));
		assertEquals("34", ids(content.getContent("categoryId=2", "id")));
	}
}
