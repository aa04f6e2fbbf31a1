/*
 * onCreate builds the page: header and footer bars pinned to top and bottom, and a vertical
 * llContent inside a ScrollView placed between them. It then calls the header, content and footer
 * hooks in that order before showing the layout. Subclasses fill the bars and llContent and use
 * showMessage for short toasts.
 */
package ir.welnorex.framework.components;

import static android.view.ViewGroup.LayoutParams.*;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import ir.welnorex.framework.utilities.MyConfig;

/** A page of a header, a scrolling content and a footer, each filled by its hook. */
public abstract class BaseForm extends Activity {
	protected RelativeLayout rlMain;
	protected LinearLayout llContent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rlMain = new RelativeLayout(this);
		// Ids 1 and 2 let the ScrollView's BELOW and ABOVE rules refer to the bars, which keeps
		// the content from running under them.
		LinearLayout llHeader = addBar(1, RelativeLayout.ALIGN_PARENT_TOP);
		LinearLayout llFooter = addBar(2, RelativeLayout.ALIGN_PARENT_BOTTOM);
		llContent = new LinearLayout(this);
		llContent.setOrientation(LinearLayout.VERTICAL);
		ScrollView svContent = new ScrollView(this);
		svContent.addView(llContent);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
		lp.addRule(RelativeLayout.BELOW, 1);
		lp.addRule(RelativeLayout.ABOVE, 2);
		rlMain.addView(svContent, lp);
		initHeader(llHeader);
		// The hooks run only after every container exists, so any hook may add to llContent or to
		// either bar.
		initContent(llContent);
		initFooter(llFooter);
		setContentView(rlMain);
	}

	private LinearLayout addBar(int id, int rule) {
		LinearLayout ll = new LinearLayout(this);
		ll.setId(id);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
		lp.addRule(rule);
		rlMain.addView(ll, lp);
		return ll;
	}

	protected void initHeader(LinearLayout llHeader) {
		TextView tv = new TextView(this);
		tv.setText(MyConfig._AppName);
		llHeader.addView(tv);
	}

	public void initContent(LinearLayout llContent) {
	}

	protected void initFooter(LinearLayout llFooter) {
	}

	public int getScreenWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
